package com.in.design.activity.view;

import android.view.View;

class AddInfo2FocusListener3 implements View.OnFocusChangeListener {
    final ProfileForm2 form;

    AddInfo2FocusListener3(ProfileForm2 form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.addInfo2Check.setChecked(true);
        }

    }
}
