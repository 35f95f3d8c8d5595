package com.in.design.activity.view;

import android.view.View;

class EnAddressFocusListener implements View.OnFocusChangeListener {
    final ProfileForm2 form;

    EnAddressFocusListener(ProfileForm2 form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.addressCheck.setChecked(true);
        }

    }
}
