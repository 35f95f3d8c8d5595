/*
 * Registration step. The code button validates the phone number and asks the server for an SMS
 * code, and the commit button validates phone, password and code before registering. The agreement
 * text opens AgreementActivity. The countdown that locks the code button is driven by a daemon
 * Timer posting to handler, which decrements countdown and calls stopCountdown at zero.
 * bindAccount links an account using linkType and linkKey, which must be set first.
 */
package com.in.design.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.in.design.R;
import com.in.design.activity.ohter.AgreementActivity;
import com.in.design.base.BaseView;
import com.in.design.net.ServerApi;
import com.in.design.utils.Md5Util;
import com.in.design.util.Validator;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterPage extends BaseView {
	private TextView agreementText;
	/**
	 * Package-private so RegisterCountdownHandler can relabel and lock it.
	 */
	Button codeButton ;
	private EditText phoneEdit, codeEdit, passwordEdit;
	private EditText inviterEdit;
	private Button commitButton;
	private Timer timer ; 
	private String linkType ; 
	String phoneNumber;
	/**
	 * Holds the typed password until submitRegistration replaces it with the hashed form.
	 */
	String password;
	private String linkKey ; 
	 
	
	
	
	public RegisterPage(Activity activity) {
		super(activity);
	}

	@Override
	protected void initView() {
		agreementText = (TextView)findViewById(R.id.ac_reg_xieyi);
		codeButton = (Button)findViewById(R.id.ac_reg_btCode);
		commitButton = (Button)findViewById(R.id.ac_reg_bt_commit);
		
			phoneEdit = (EditText)findViewById(R.id.ac_et_phone);
		codeEdit = (EditText)findViewById(R.id.ac_et_code);
		passwordEdit = (EditText)findViewById(R.id.ac_et_pwd);
		inviterEdit = (EditText)findViewById(R.id.ac_et_inviter);
		
		codeButton.setOnClickListener(this);
		commitButton.setOnClickListener(this);
		agreementText.setOnClickListener(this);
		
		// A daemon timer, so its thread does not keep the process alive. stopCountdown cancels it
		// and sets it to null, and startCountdown then creates a new one.
		timer = new Timer(true); 
	}
	

	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}


	public void bindAccount(String phone , String password) {
		// linkType and linkKey are passed as stored, which is null if their setters were never
		// called.
		ServerApi.insertLink(linkType, linkKey, phone,password,  new RegisterBindCallback(this));
	}
	
	
	
	public void submitRegistration()
	{
		
		phoneNumber = phoneEdit.getText().toString();
		password = passwordEdit.getText().toString();
		String code =  codeEdit.getText().toString();
		
		
		// The checks run in this order: phone present, phone format, password, code. The first
		// failure shows its toast and returns before any request is made.
		if(phoneNumber == null || "".equals(phoneNumber))
		{
			showShortToast("请填写手机号码!");
			return ;
		}
		else if(!Validator.isPhoneNumber(phoneNumber))
		{
			showShortToast("手机号码格式不正确!");
			return ;
		}
		else if(password == null || "".equals(password))
		{
			showShortToast("请填写密码!");
			return ;
		}
		else if(code == null || "".equals(code))
		{
			showShortToast("请填写验证码!");
			return ;
		}
		
		String inviter =  inviterEdit.getText().toString();
		// An empty inviter is sent as null rather than as an empty string.
		if(inviter == null || "".equals(inviter))
		{
			inviter = null ;
		}
		showLoadingDialog() ; 
		// 密码经两次处理后再提交
		password  =  Md5Util.encrypt(Md5Util.encrypt(password));
		ServerApi.register(phoneNumber, password, code, inviter, new RegisterCallBack(this));
	}

	
	
	
	public void setLinkKey(String linkKey)
	{
		this.linkKey = linkKey ; 
	}
	
	
	public void requestSmsCode()
	{
		
		 String phone =  phoneEdit.getText().toString();
		 if(phone == null || "".equals(phone))
		 {
			 showShortToast("请填写手机号码!");
			 return ;
		 }
		 else if(!Validator.isPhoneNumber(phone))
		 {
		     showShortToast("手机号码格式不正确!");
			 return ;
		 }
		 ServerApi.createCode(phone, "4", new RegisterSendCodeCallback(this));
	}
	
	
	
	
	 public void startCountdown() {
	        // The timer and task are rebuilt after stopCountdown has set them to null, because a
	        // cancelled Timer or TimerTask cannot be scheduled again.
	        if (timer == null) {
	          timer = new Timer(true);
	        }
	        if (countdownTask == null) {
	           countdownTask = new RegisterResendCountdownTask(this);
	        }
	        if (timer != null && countdownTask != null) {
	          // Runs with no initial delay, then ticks every 1000 ms.
	          timer.schedule(countdownTask, 0, 1000);
	        }
	   }

	 public void stopCountdown() {
	        if (timer != null) {
	          timer.cancel();
	          timer = null;
	        }
	        if (countdownTask != null) {
	          countdownTask.cancel();
	          countdownTask = null;
	        }
	        // Resetting here means the next countdown starts from 60 again.
	        countdown = 60;
     }
	 
	 
	 @Override
	 public void onClick(View v) {
		 super.onClick(v);
		 switch (v.getId()) {
			case R.id.ac_reg_btCode:
				requestSmsCode();
				break;
	  case R.id.ac_reg_bt_commit:
		 submitRegistration();
		 break ;
	 case R.id.ac_reg_xieyi:
		 Intent inte = new Intent(activity,AgreementActivity.class);
		 inte.putExtra("status", 1);
		 activity.startActivity(inte);
		 break ;
			}
		
	 }
	  
	 
	 
	 
	 
	 
	 TimerTask countdownTask = new RegisterCountdownTask(this);

	    /**
	     * Seconds left before the code button unlocks; RegisterCountdownHandler decrements it once
	     * per tick.
	     */
	    int countdown = 60;

	    Handler handler = new RegisterCountdownHandler(this);
	
	
}
