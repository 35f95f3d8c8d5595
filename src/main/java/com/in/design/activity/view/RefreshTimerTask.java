package com.in.design.activity.view;

import android.os.Message;

import java.util.TimerTask;

/**
 * Runs on the Timer thread. It hands what=1 to the presenter's handler, whose looper thread does
 * the work.
 */
class RefreshTimerTask extends TimerTask {
    final RegisterPresenter presenter;

    RefreshTimerTask(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        Message message =new Message();
        message.what=1;
        presenter.handler.sendMessage(message);
    }
}
