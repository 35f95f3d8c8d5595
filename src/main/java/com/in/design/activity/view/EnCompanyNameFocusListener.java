package com.in.design.activity.view;

import android.view.View;

class EnCompanyNameFocusListener implements View.OnFocusChangeListener {
    final ProfileForm2 form;

    EnCompanyNameFocusListener(ProfileForm2 form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.companyNameCheck.setChecked(true);
        }

    }
}
