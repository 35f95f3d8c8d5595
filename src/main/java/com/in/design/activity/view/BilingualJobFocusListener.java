/*
 * Shares jobCheck with BilingualEnJobFocusListener, so either listener's view ticks the one
 * checkbox; the form's field is looked up at each focus gain rather than stored.
 */
package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the job checkbox when the job field gains focus, and never unticks it.
 */
class BilingualJobFocusListener implements View.OnFocusChangeListener {
    final BilingualCardInfoForm form;

    BilingualJobFocusListener(BilingualCardInfoForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.jobCheck.setChecked(true);
        }
    }
}
