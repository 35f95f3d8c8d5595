package com.in.design.activity.view;

import android.view.View;

class AddressFocusListener3 implements View.OnFocusChangeListener {
    final ProfileForm2 form;

    AddressFocusListener3(ProfileForm2 form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.addressCheck.setChecked(true);
        }

    }
}
