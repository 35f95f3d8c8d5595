/*
 * Click handler that only dismisses the given DraftConfirmDialog. Unlike DraftSubmitClickListener,
 * it sends no request.
 */
package com.in.design.activity.design;

import android.view.View;

class DraftDismissClickListener implements View.OnClickListener {
    final DraftConfirmDialog dialog;

    DraftDismissClickListener(DraftConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
