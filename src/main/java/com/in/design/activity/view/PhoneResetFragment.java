/*
 * Drives a phone-number password reset in three steps. The code button first checks that the
 * number is registered (PhoneCheckCallback), which then calls sendVerifyCode. The sure button
 * sends the code for checking (PhoneVerifyCallback), which swaps codeLayout for newPwdLayout. The
 * password button submits the new password (PasswordResetCallback), which closes the activity.
 * Every request carries typeCode, and a Timer task and a handler share countdown.
 */
package com.in.design.activity.view;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.in.design.R;
import com.in.design.base.BaseView;
import com.in.design.net.ServerApi;
import com.in.design.utils.Md5Util;
import com.in.design.util.Validator;

import java.util.Timer;
import java.util.TimerTask;

public class PhoneResetFragment extends BaseView {

    EditText phoneInput;
    private EditText codeInput;
    Button codeButton;
    ImageView clearButton;
    private Button sureButton;
    private Button pwdSureButton;
    LinearLayout newPwdLayout;
    LinearLayout codeLayout;
    private EditText newPwdInput;
    private EditText confirmPwdInput;
    /**
     * Seconds left on the countdown; stopCountdown puts it back to 60.
     */
    int countdown = 60;
    private Timer timer;
    private TimerTask timerTask;
    private int type;
    private String typeCode; // 发送验证码对应的code
    /**
     * Created together with the view and handed this fragment, so it can reach the fragment's
     * fields.
     */
    Handler handler = new PhoneResetCountdownHandler(this);

    public PhoneResetFragment(Activity context) {
        super(context);
    }

    @Override
    protected void initView() {
        phoneInput = (EditText) findViewById(R.id.et_phone);
        codeInput = (EditText) findViewById(R.id.et_code);
        sureButton = (Button) findViewById(R.id.bt_sure);
        codeButton = (Button) findViewById(R.id.bt_code);
        pwdSureButton = (Button) findViewById(R.id.bt_pwd_sure);
        newPwdLayout = (LinearLayout) findViewById(R.id.new_pwd_layout);
        codeLayout = (LinearLayout) findViewById(R.id.code_layout);
        newPwdInput = (EditText) findViewById(R.id.et_new_pwd);
        confirmPwdInput = (EditText) findViewById(R.id.et_new_pwd2);
        clearButton = (ImageView) findViewById(R.id.clear_phone);

        sureButton.setOnClickListener(this);
        codeButton.setOnClickListener(this);
        pwdSureButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));

    }

    /**
     * Type 0 gives code "1" and any other type gives "4", so a type of 5 also gets "4". Call this
     * before any request, because typeCode stays null until then.
     */
    public void setType(int type) {
        this.type = type;
        this.typeCode = "";
        if (type == 0)
            this.typeCode = "1";
        else
            this.typeCode = "4";

    }

    public void submitNewPassword() {
        // The two fields are compared first, so the length check on the confirm field applies to
        // the password itself; "abc12" is refused as shorter than 6.
        if (!newPwdInput.getText().toString()
                .equals(confirmPwdInput.getText().toString())) {
            showShortToast("两次密码输入不一致");
        } else if (confirmPwdInput.getText().toString().length() < 6) {
            showShortToast("密码最少为6位");
        } else {
            // Md5Util.md5 is applied twice, the second time to the result of the first call.
            String newPwd = Md5Util.md5(Md5Util
                    .md5(confirmPwdInput.getText().toString()));
            // For type 1 the code is changed to "2" here, and it stays "2" for later requests
            // until setType is called again.
            if (type == 1) {
                typeCode = "2";
            }
            ServerApi.resetPassword(typeCode, phoneInput.getText()
                    .toString(), codeInput.getText().toString(), newPwd,
                    new PasswordResetCallback(this));
        }
    }

    public void checkPhoneRegistered() {
        String phone = phoneInput.getText().toString();
        // An empty number shows the fill-in prompt, a number failing Validator.isMobile shows the
        // format message, and only a valid number reaches the server.
        if (phone != null && !"".equals(phone)) {
            if (!Validator.isMobile(phone)) {
                showShortToast("手机号码格式不正确!");
            } else {
                ServerApi.checkUsernameAvailable(phone,
                        new PhoneCheckCallback(this));
            }
        } else {
            showShortToast("请填写手机号码!");
        }

    }

    public void sendVerifyCode() {
        String phone = phoneInput.getText().toString();
        if (phone != null && !"".equals(phone)) {
            if (!Validator.isMobile(phone)) {
                showShortToast("手机号码格式不正确!");
            } else {
                ServerApi.createBackCode(typeCode, phone,
                        new PhoneResetSendCodeCallback(this));
            }
        } else {
            showShortToast("请填写手机号码!");
        }

    }

    private void submitVerify() {
        if (!Validator.isMobile(phoneInput.getText().toString())) {
            showShortToast("手机格式不正确！");
        } else {
            ServerApi.checkCode(typeCode, phoneInput.getText()
                    .toString(), codeInput.getText().toString(),
                    new PhoneVerifyCallback(this));
        }
    }

    /**
     * The Timer is created as a daemon, and the task runs at once and then every 1000 ms. A
     * TimerTask can be scheduled only once, so stopCountdown must run between two starts; it nulls
     * both fields so that fresh ones are made.
     */
    public void startCountdown() {
        if (timer == null) {
            timer = new Timer(true);
        }
        if (timerTask == null) {
            timerTask = new PhoneResetCountdownTask(this);
        }
        if (timer != null && timerTask != null) {
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Cancelling the Timer ends its thread; with both fields set to null, the next startCountdown
     * builds new ones.
     */
    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        countdown = 60;
    }

    public int getType() {
        return type;
    }

    @Override
    public void onClick(View v) {
        // The superclass handler runs first, then the view id picks the step.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.clear_phone:
                phoneInput.setText("");
                break;
            case R.id.bt_sure:
                submitVerify();
                break;
            case R.id.bt_code:
                // 发送验证码
                checkPhoneRegistered();
                break;
            case R.id.bt_pwd_sure:
                submitNewPassword();
                break;
        }
    }
}
