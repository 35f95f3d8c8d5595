/*
 * Looper-thread side of RegisterPage's resend countdown: each what=1 message takes one second off
 * countdown and redraws codeButton.
 */
package com.in.design.activity.view;

import android.os.Handler;
import android.os.Message;

import com.in.design.R;

class RegisterCountdownHandler extends Handler {

    final RegisterPage parent;

    RegisterCountdownHandler(RegisterPage parent) {
        this.parent = parent;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            parent.countdown--;
            // Ticks come at 0 ms and then every 1000 ms, so 60 reaches 0 on the sixtieth tick,
            // about 59 s in. stopCountdown then resets the count to 60, and the button can be used
            // again.
            if (parent.countdown == 0) {
                parent.stopCountdown();
                parent.codeButton.setClickable(true);
                parent.codeButton.setText("获取验证码");
                parent.codeButton.setBackgroundResource(R.drawable.selector_bt_red);
            } else {
                parent.codeButton.setClickable(false);
                parent.codeButton.setText("已发送：(" + parent.countdown + ")s");
                parent.codeButton.setBackgroundResource(R.color.line_gray);
            }
        }
    }
}
