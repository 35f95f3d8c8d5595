/*
 * Ticks the form's addInfo2Check whenever addInfo2Field, where initView attaches this listener,
 * gains focus. Losing focus leaves the box as it is.
 */
package com.in.design.activity.view;

import android.view.View;

class BilingualAddInfo2FocusListener implements View.OnFocusChangeListener {
    final BilingualCardInfoForm form;

    BilingualAddInfo2FocusListener(BilingualCardInfoForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.addInfo2Check.setChecked(true);
        }

    }
}
