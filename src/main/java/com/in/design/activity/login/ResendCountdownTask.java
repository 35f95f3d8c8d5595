/*
 * Same tick as CountdownTask: each run sends a what-1 message to the activity's handler, so the
 * counting happens on the handler's thread.
 */
package com.in.design.activity.login;

import android.os.Message;

import java.util.TimerTask;

class ResendCountdownTask extends TimerTask {

    final RegisterActivity activity;

    ResendCountdownTask(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
