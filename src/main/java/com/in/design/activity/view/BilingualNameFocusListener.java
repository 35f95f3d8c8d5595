/*
 * Ticks userNameCheck on focus gain, a box shared with BilingualEnNameFocusListener; the checkbox
 * is read from the form each time, and focus loss leaves it untouched.
 */
package com.in.design.activity.view;

import android.view.View;

class BilingualNameFocusListener implements View.OnFocusChangeListener {
    final BilingualCardInfoForm form;

    BilingualNameFocusListener(BilingualCardInfoForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.form.userNameCheck.setChecked(true);
        }

    }
}
