/*
 * Back-click listener that closes RegisterActivity by finishing it when the back control is
 * tapped.
 */
package com.in.design.activity.login;

class RegisterBackListener implements com.in.design.view.BackClickListener {

    final RegisterActivity activity;

    RegisterBackListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
