/*
 * Registration screen for a phone number, SMS verification code, password and optional invitation
 * code. Views are bound by xUtils annotation injection in initData, which must run before
 * initViews uses them. The code button validates the number and calls
 * ServerApi.checkUsernameAvailable with RegisterCheckCallback, sendCode requests a code with
 * SendCodeCallback, and register submits the form with RegisterResultCallback. A daemon Timer
 * ticking each second, together with countdown, countdownTask and handler, drives the resend
 * countdown; these package-private fields are shared with helper classes.
 */
package com.in.design.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.ohter.AgreementActivity;
import com.in.design.base.BaseActivity;
import com.in.design.net.ServerApi;
import com.in.design.utils.Md5Util;
import com.in.design.util.Validator;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity {

	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;

	@ViewInject(R.id.ac_reg_xieyi)
	private TextView agreementLink;
	
	@ViewInject(R.id.ac_reg_btCode)
	Button codeButton;
	
	@ViewInject(R.id.ac_et_phone)
	EditText phoneInput;

	@ViewInject(R.id.ac_et_code)
	private EditText codeInput;

	@ViewInject(R.id.ac_et_pwd)
	private EditText pwdInput;
	
	@ViewInject(R.id.ac_et_inviter)
	EditText inviterInput; // 邀请码

	@ViewInject(R.id.ac_reg_bt_commit)
	private Button commitButton;
	
	@ViewInject(R.id.clear_phone)
	ImageView clearPhoneButton;
	
	@ViewInject(R.id.clear_inviter)
	ImageView clearInviterButton;
	
	@ViewInject(R.id.iv_pwd_show)
	private ImageView showPwdButton;
	
	/**
	 * Tracks which input type the password field currently has; the show-password button flips it.
	 */
	private boolean passwordVisible = false;
	
	private Timer timer;
	
	/**
	 * Set by register from the inputs at submit time.
	 */
	String phone, password;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_register);
	}

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);
		
	}

	@Override
	public void initViews() {
		
		topBar.setTitle("注册");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new RegisterBackListener(this));

		codeButton.setOnClickListener(this);
		commitButton.setOnClickListener(this);
		agreementLink.setOnClickListener(this);
		showPwdButton.setOnClickListener(this);

        //创建计时器，设定为守护线程  
		timer = new Timer(true);

        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
        
        inviterInput.addTextChangedListener(new InviterTextWatcher(this));
	}

	@Override
	public void initListener() {
		clearPhoneButton.setOnClickListener(this);
		clearInviterButton.setOnClickListener(this);
	}

	public void sendRegisterCode() {
		final String phoneNum = phoneInput.getText().toString();
		if (phoneNum == null || "".equals(phoneNum)) {
			showShortToast("请填写手机号码!");
			return;
		}

		// The format check is left to Validator, and a failing number stops here before any server
		// call.
		if (!Validator.isPhoneNumber(phoneNum)) {
			showShortToast("手机号码格式不正确!");
			return;
		}

		ServerApi.checkUsernameAvailable(phoneNum, new RegisterCheckCallback(this));
	}

	public void register(){
		phone = this.phoneInput.getText().toString();
		password = this.pwdInput.getText().toString();
		String verifyCode = this.codeInput.getText().toString();

		// The checks run in the order phone, format, password, code, and the first failure shows
		// its toast and stops. For example, an empty password together with an empty code reports
		// only the password.
		if (phone == null || "".equals(phone)) {
			showShortToast("请填写手机号码!");
			return;
		}

		if (!Validator.isPhoneNumber(phone)) {
			showShortToast("手机号码格式不正确!");
			return;
		}

		if (password == null || "".equals(password)) {
			showShortToast("请填写密码!");
			return;
		}

		if (verifyCode == null || "".equals(verifyCode)) {
			showShortToast("请填写验证码!");
			return;
		}

		String inviter = this.inviterInput.getText().toString();

		// An empty invitation code is sent as null rather than as an empty string.
		if (inviter == null || "".equals(inviter)) {
			inviter = null;
		}
		this.showLoadingDialog();

		// The password is hashed with MD5 twice, the same scheme LoginActivity.login uses.
		ServerApi.register(phone, Md5Util.md5(Md5Util.md5(password)), verifyCode, inviter, new RegisterResultCallback(this));
		
	}

	/**
	 * 校验手机号码后发送验证码
	 */
	public void sendCode(){
		// This local phone shadows the field, so sendCode leaves the phone field unchanged.
		String phone = phoneInput.getText().toString();
		if (phone == null || "".equals(phone)) {
			showShortToast("请填写手机号码!");
			return;
		}

		if (!Validator.isPhoneNumber(phone)) {
			showShortToast("手机号码格式不正确!");
			return;
		}

		ServerApi.createCode(phone,"4",new SendCodeCallback(this));
	}
	
	/**
	 * Reuses the current timer and task, or creates them again after stopCountdown has cleared
	 * them. The first tick runs at once, and later ticks follow every 1000 ms.
	 */
	public void startCountdown(){
        if (timer == null) {  
            timer = new Timer(true);  
        }  
        if (countdownTask == null) {  
            countdownTask = new ResendCountdownTask(this);  
        }  
        if (timer != null && countdownTask != null )  
            timer.schedule(countdownTask, 0, 1000);
	}
	
    /**
     * Cancels the timer and task and drops both references so startCountdown builds new ones, then
     * sets countdown back to 60. onDestroy calls this so the timer stops with the screen.
     */
    public void stopCountdown(){
        
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        if(countdownTask != null){
            countdownTask.cancel();
            countdownTask = null;
        }
        countdown = 60;
    }
    
    /**
     * Starts at 60 and is set back to 60 by stopCountdown.
     */
    int countdown = 60;
    TimerTask countdownTask =  new CountdownTask(this);

    Handler handler = new CountdownHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }
    
    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
        case R.id.clear_phone://清除帐号文本
            phoneInput.setText("");
            break;
        case R.id.ac_reg_btCode://获取验证码
            sendRegisterCode();
            break;
        case R.id.iv_pwd_show://显示密码按钮
            // Each toggle swaps the eye icon and the input type, then puts the cursor back at the
            // end of the text after the type change.
            if(!passwordVisible){
                passwordVisible = true;
                showPwdButton.setImageResource(R.drawable.close_pwd);
                pwdInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdInput.setSelection(pwdInput.getText().toString().length());
            }else{
                passwordVisible = false;
                showPwdButton.setImageResource(R.drawable.show_pwd);
                pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdInput.setSelection(pwdInput.getText().toString().length());
            }
            break;

        case R.id.clear_inviter://清除邀请码文本
            inviterInput.setText("");
            break;
        case R.id.ac_reg_bt_commit://点击立即注册按钮
            register();
            break;
        case R.id.ac_reg_xieyi: // 注册协议
            Intent agreementIntent = new Intent(this, AgreementActivity.class);
            agreementIntent.putExtra("status", 1);
            startActivity(agreementIntent);
            break;
        default:
            break;
        }
    }
}
