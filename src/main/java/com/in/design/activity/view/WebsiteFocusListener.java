package com.in.design.activity.view;

import android.view.View;

class WebsiteFocusListener implements View.OnFocusChangeListener {
    final ProfileForm2 form;

    WebsiteFocusListener(ProfileForm2 form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.websiteCheck.setChecked(true);
        }

    }
}
