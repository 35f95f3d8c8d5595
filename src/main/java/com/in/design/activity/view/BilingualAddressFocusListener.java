/*
 * Ticks the form's addressCheck whenever addressField, where initView attaches this listener,
 * gains focus. Losing focus leaves the box as it is.
 */
package com.in.design.activity.view;

import android.view.View;

class BilingualAddressFocusListener implements View.OnFocusChangeListener {
    final BilingualCardInfoForm form;

    BilingualAddressFocusListener(BilingualCardInfoForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.addressCheck.setChecked(true);
        }

    }
}
