/*
 * The form's emailCheck is read when focus arrives, not at construction, so it only has to be
 * assigned before the first focus event reaches this listener.
 */
package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the email checkbox when the email field gains focus, and never unticks it.
 */
class BilingualEmailFocusListener implements View.OnFocusChangeListener {
    final BilingualCardInfoForm form;

    BilingualEmailFocusListener(BilingualCardInfoForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.emailCheck.setChecked(true);
        }
    }
}
