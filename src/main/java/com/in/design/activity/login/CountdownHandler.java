/*
 * Runs the resend countdown for RegisterActivity's code button: each what-1 message lowers the
 * activity's counter by one and relabels the disabled button, until zero stops the countdown and
 * restores the button.
 */
package com.in.design.activity.login;

import android.os.Handler;
import android.os.Message;

import com.in.design.R;

class CountdownHandler extends Handler {

    final RegisterActivity activity;

    CountdownHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // The counter is lowered before the check, so 60 shows as 59 and a counter of 1
            // finishes on this tick.
            activity.countdown--;
            if (activity.countdown == 0) {
                activity.stopCountdown();
                activity.codeButton.setClickable(true);
                activity.codeButton.setText("获取验证码");
                activity.codeButton.setBackgroundResource(R.drawable.selector_bt_red);
            } else {
                activity.codeButton.setClickable(false);
                activity.codeButton.setText("已发送：(" + activity.countdown + ")s");
                activity.codeButton.setBackgroundResource(R.color.line_gray);
            }
        }
    }
}
