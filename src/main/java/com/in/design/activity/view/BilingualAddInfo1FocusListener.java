/*
 * Ticks the form's addInfo1Check whenever addInfo1Field, where initView attaches this listener,
 * gains focus. Losing focus leaves the box as it is.
 */
package com.in.design.activity.view;

import android.view.View;

class BilingualAddInfo1FocusListener implements View.OnFocusChangeListener {
    final BilingualCardInfoForm form;

    BilingualAddInfo1FocusListener(BilingualCardInfoForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.addInfo1Check.setChecked(true);
        }

    }
}
