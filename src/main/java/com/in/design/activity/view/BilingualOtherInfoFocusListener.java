/*
 * Ticks the form's otherInfoCheck when the view it listens to gains focus; losing focus changes
 * nothing, so the tick stays until cleared elsewhere.
 */
package com.in.design.activity.view;

import android.view.View;

class BilingualOtherInfoFocusListener implements View.OnFocusChangeListener {
    final BilingualCardInfoForm form;

    BilingualOtherInfoFocusListener(BilingualCardInfoForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.otherInfoCheck.setChecked(true);
        }

    }
}
