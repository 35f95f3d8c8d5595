package com.in.design.activity.view;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask2 extends TimerTask {
    final RegisterPresenter page;

    CountdownTask2(RegisterPresenter page) {
        this.page = page;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        this.page.handler.sendMessage(message);
    }
}
