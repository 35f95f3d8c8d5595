package com.in.design.activity.view;

import android.view.View;

class AddInfo3FocusListener3 implements View.OnFocusChangeListener {
    final ProfileForm2 form;

    AddInfo3FocusListener3(ProfileForm2 form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.addInfo3Check.setChecked(true);
        }

    }
}
