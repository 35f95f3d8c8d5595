/*
 * RegisterPage.countdownTask starts out holding one of these, so the first startCountdown
 * schedules it. Each run builds a new Message rather than reusing one already queued.
 */
package com.in.design.activity.view;

import android.os.Message;

import java.util.TimerTask;

/**
 * Runs on the Timer thread. It hands what=1 to the presenter's handler, whose looper thread does
 * the work.
 */
class RegisterCountdownTask extends TimerTask {
    final RegisterPage presenter;

    RegisterCountdownTask(RegisterPage presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        Message message =new Message();
        message.what=1;
        presenter.handler.sendMessage(message);
    }
}
