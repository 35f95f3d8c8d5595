package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the job checkbox when the job field gains focus, and never unticks it.
 */
class IconFocusListener implements View.OnFocusChangeListener {
    final ProfileForm2 form;

    IconFocusListener(ProfileForm2 form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.jobCheck.setChecked(true);
        }
    }
}
