/*
 * Closes the activity's yunpanPopup when the attached view is tapped; no other state on the
 * activity changes.
 */
package com.in.design.activity.design;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final DesignCardActivity activity;

    DismissClickListener(DesignCardActivity designCardActivity) {
        this.activity = designCardActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.yunpanPopup.dismiss();
    }
}
