package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the phone checkbox when the phone field gains focus, and never unticks it.
 */
class CollectLayoutFocusListener implements View.OnFocusChangeListener {
    final ProfileForm2 form;

    CollectLayoutFocusListener(ProfileForm2 form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.phoneCheck.setChecked(true);
        }
    }
}
