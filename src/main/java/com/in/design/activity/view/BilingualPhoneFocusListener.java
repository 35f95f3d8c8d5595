/*
 * Reaches the form's package-visible phoneCheck field directly at each focus gain, so that field
 * only needs to be assigned before the first focus event arrives.
 */
package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the phone checkbox when the phone field gains focus, and never unticks it.
 */
class BilingualPhoneFocusListener implements View.OnFocusChangeListener {
    final BilingualCardInfoForm form;

    BilingualPhoneFocusListener(BilingualCardInfoForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.phoneCheck.setChecked(true);
        }
    }
}
