/*
 * Timer-thread task that never touches views itself: each run posts a new what=1 Message to
 * parent.handler, which does the UI work.
 */
package com.in.design.activity.view;

import android.os.Message;

import java.util.TimerTask;

class PhoneResetCountdownTask extends TimerTask {

    final PhoneResetFragment parent;

    PhoneResetCountdownTask(PhoneResetFragment parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        parent.handler.sendMessage(msg);
    }
}
