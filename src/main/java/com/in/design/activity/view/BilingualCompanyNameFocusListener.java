/*
 * Focus listener that ticks the form's companyNameCheck when the view it listens to gains focus;
 * focus loss changes nothing, so the tick is never undone here.
 */
package com.in.design.activity.view;

import android.view.View;

class BilingualCompanyNameFocusListener implements View.OnFocusChangeListener {
    final BilingualCardInfoForm form;

    BilingualCompanyNameFocusListener(BilingualCardInfoForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.companyNameCheck.setChecked(true);
        }

    }
}
