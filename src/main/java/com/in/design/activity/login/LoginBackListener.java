/*
 * Handles the top bar's back button on the login screen. When the screen was opened from a
 * password update, it starts MainActivity; otherwise it just finishes the login activity.
 */
package com.in.design.activity.login;

import android.content.Intent;

import com.in.design.activity.MainActivity;
import com.in.design.view.BackClickListener;

class LoginBackListener implements BackClickListener {
    final LoginActivity activity;

    LoginBackListener(LoginActivity loginActivity){
        activity = loginActivity;
    }
    @Override
    public void onBackClick() {
        if (activity.fromUpdatePwd) {
            activity.startActivity(new Intent(activity,MainActivity.class));
        } else {
            activity.finish();
        }
    }
}
