package com.in.design.activity.view;

import android.view.View;

class EnUserNameFocusListener implements View.OnFocusChangeListener {
    final ProfileForm2 form;

    EnUserNameFocusListener(ProfileForm2 form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.userNameCheck.setChecked(true);
        }

    }
}
