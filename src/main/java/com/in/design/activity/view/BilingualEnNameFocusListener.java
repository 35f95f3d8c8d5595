/*
 * Ticks userNameCheck on focus gain, the same checkbox BilingualNameFocusListener ticks, so
 * focusing either listener's view leaves it ticked; focus loss does nothing.
 */
package com.in.design.activity.view;

import android.view.View;

class BilingualEnNameFocusListener implements View.OnFocusChangeListener {
    final BilingualCardInfoForm form;

    BilingualEnNameFocusListener(BilingualCardInfoForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.userNameCheck.setChecked(true);
        }

    }
}
