/*
 * Timer task that sends a message with what set to 1 to the template screen's handler, which then
 * advances the banner.
 */
package com.in.design.activity.article;

import android.os.Message;

import java.util.TimerTask;

class SlideTimerTask extends TimerTask {
    final TemplateInfoActivity templateActivity;

    SlideTimerTask(TemplateInfoActivity templateActivity) {
        this.templateActivity = templateActivity;
    }

    @Override
    public void run() {
        // The timer runs this on its own thread, so the view change is left to the handler.
        Message msg = new Message();
        msg.what = 1;
        templateActivity.handler.sendMessage(msg);
    }
}
