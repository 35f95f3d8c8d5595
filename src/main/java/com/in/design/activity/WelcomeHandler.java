/*
 * Receives EnterMainTask's message on the thread that built the activity. For code 1 it opens
 * MainActivity and finishes the welcome screen; other codes are ignored.
 */
package com.in.design.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class WelcomeHandler extends Handler {
    final WelcomeActivity activity;

    WelcomeHandler(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);

        if (message.what == 1) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
