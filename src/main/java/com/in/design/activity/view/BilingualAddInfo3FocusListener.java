/*
 * Ticks the form's addInfo3Check whenever addInfo3Field, where initView attaches this listener,
 * gains focus. Losing focus leaves the box as it is.
 */
package com.in.design.activity.view;

import android.view.View;

class BilingualAddInfo3FocusListener implements View.OnFocusChangeListener {
    final BilingualCardInfoForm form;

    BilingualAddInfo3FocusListener(BilingualCardInfoForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.addInfo3Check.setChecked(true);
        }

    }
}
