/*
 * Timer task that never touches the page directly: each run just posts a message with what = 1 to
 * the page's handler.
 */
package com.in.design.activity.view;

import android.os.Message;

import java.util.TimerTask;

class RegisterResendCountdownTask extends TimerTask {
    final RegisterPage page;

    RegisterResendCountdownTask(RegisterPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        this.page.handler.sendMessage(message);
    }
}
