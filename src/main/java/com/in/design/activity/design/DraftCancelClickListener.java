/*
 * Click handler for DraftSelectDialog's cancel view. It only dismisses the dialog and leaves the
 * version selection unchanged.
 */
package com.in.design.activity.design;

import android.view.View;

class DraftCancelClickListener implements View.OnClickListener {
    final DraftSelectDialog dialog;

    DraftCancelClickListener(DraftSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
