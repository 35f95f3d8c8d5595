/*
 * Timer task that posts message code 1 to the welcome activity's handler, which then opens the
 * main screen.
 */
package com.in.design.activity;

import android.os.Message;

import java.util.TimerTask;

class EnterMainTask extends TimerTask {
    final WelcomeActivity activity;

    EnterMainTask(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
