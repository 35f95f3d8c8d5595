/*
 * Changes the login password, or sets or changes the payment password; the "status" intent extra
 * chooses login (0) or payment (1). For payment, whether the current user already has a payment
 * password picks the set form (mode 2) or the change form (mode 1). submitPassword checks that the
 * two new entries match and are long enough. It then double-hashes the passwords with Md5Util and
 * sends them with the status through ServerApi.updatePassword.
 */
package com.in.design.activity.me;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.bean.User;
import com.in.design.net.ServerApi;
import com.in.design.utils.Md5Util;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class UpdatePwdActivity extends BaseActivity {

	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;
	@ViewInject(R.id.et_old_pwd)
	private EditText oldPwdEdit;
	@ViewInject(R.id.et_new_pwd)
	private EditText newPwdEdit;
	@ViewInject(R.id.et_new_pwd2)
	private EditText newPwdConfirmEdit;

	@ViewInject(R.id.pay_pwd1)
	private EditText payPwdEdit;
	@ViewInject(R.id.pay_pwd2)
	private EditText payPwdConfirmEdit;
	@ViewInject(R.id.password_layout1)
	private LinearLayout pwdLayout;
	@ViewInject(R.id.password_layout2)
	private LinearLayout payPwdLayout;

	@ViewInject(R.id.set_password_hint)
	private LinearLayout payPwdHintLayout;
	@ViewInject(R.id.forgetPayPwd)
	private TextView forgetPayPwdText;

	private String oldPwd;
	private String newPwd;
	private int status;
	User user;

	/*
	 * 0:修改登录密码 1:修改支付密码 2:设置支付密码
	 */
	int mode;

	@Override
	public void initView() {
		setContentView(R.layout.acitivty_update_pwd);
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);
	}

	@Override
	public void initData() {
		status = getIntent().getIntExtra("status", 0);
		// Falls back to a server query when the application holds no current user.
		user = InApplication.getInstance().getCurrentUser();
		if (null == user)
			loadUserInfo();
	}

	@Override
	public void initListeners() {
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new UpdatePwdBackListener(this));
		updateViewByStatus();
	}

	/*
	 * 根据状态更新界面
	 */
	final void updateViewByStatus() {
		switch (status) {
		case 0:
			topBar.setTitle("修改登陆密码");
			pwdLayout.setVisibility(View.VISIBLE);
			payPwdLayout.setVisibility(View.GONE);
			payPwdHintLayout.setVisibility(View.GONE);
			mode = 0;
			break;
		case 1:
			payPwdHintLayout.setVisibility(View.VISIBLE);
			// With no user yet, only the hint is shown and mode keeps its default 0, so submitting
			// takes the old-and-new password path.
			if (null != user) {
				// A hasPayPassword of 0 means none exists yet, so the form without an old password
				// is shown.
				if (user.getHasPayPassword() == 0) {
					payPwdLayout.setVisibility(View.VISIBLE);
					pwdLayout.setVisibility(View.GONE);
					topBar.setTitle("设置支付密码");
					mode = 2;
				} else {
					pwdLayout.setVisibility(View.VISIBLE);
					payPwdLayout.setVisibility(View.GONE);
					topBar.setTitle("修改支付密码");
					mode = 1;
					forgetPayPwdText.setVisibility(View.VISIBLE);
					forgetPayPwdText.getPaint().setFlags(
							Paint.UNDERLINE_TEXT_FLAG);
					forgetPayPwdText.getPaint().setAntiAlias(true);
				}
			}
			break;
		}
	}

	@Override
	public void loadData() {
		forgetPayPwdText.setOnClickListener(this);
	}

	public void loadUserInfo() {
		Login login = InApplication.getInstance().getLogin();
		if (login != null) {
			ServerApi.queryUser(login.getData().getSid(),
					new UserDataCallBack(this));
		}
	}

	/**
	 * Returns silently when there is no login.
	 */
	public void submitPassword() {
		Login login = InApplication.getInstance().getLogin();
		if (login != null) {
			// 登录和支付
			if (mode == 0 || mode == 1) {
				// Here a mismatch is checked before the six-character minimum; the set path below
				// checks length first.
				String newPwd1 = newPwdEdit.getText().toString();
				String newPwd2 = newPwdConfirmEdit.getText().toString();
				if (!newPwd1.equals(newPwd2)) {
					showShortToast("两次输入密码不一致！");
					return;
				}
				if (newPwd2.length() < 6) {
					showShortToast("密码最少为6位");
					return;
				} else {
					oldPwd = oldPwdEdit.getText().toString();
					newPwd = newPwdEdit.getText().toString();
					// Each password is hashed twice, Md5Util.encrypt applied to its own result,
					// before it is sent.
					oldPwd = Md5Util.encrypt(Md5Util.encrypt(oldPwd));
					newPwd = Md5Util.encrypt(Md5Util.encrypt(newPwd));
				}
			} else if (mode == 2) {// 设置支付
				String newPwd1 = payPwdEdit.getText().toString();
				String newPwd2 = payPwdConfirmEdit.getText().toString();
				if (newPwd2.length() < 6) {
					showShortToast("密码最少为6位");
					return;
				} else if (!newPwd1.equals(newPwd2)) {
					showShortToast("两次输入密码不一致！");
					return;
				}
				newPwd = payPwdConfirmEdit.getText().toString();
				// Setting a payment password sends no old password.
				oldPwd = null;
				newPwd = Md5Util.encrypt(Md5Util.encrypt(newPwd));
			}
			showLoadingDialog();
			// status goes as a string, "0" or "1"; UpdatePwdCallBack handles the reply after the
			// loading dialog is shown.
			ServerApi.updatePassword(login.getData().getSid(), status + "",
					oldPwd, newPwd, new UpdatePwdCallBack(this));
		}

	}

	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.forgetPayPwd:
			Intent intent = new Intent(UpdatePwdActivity.this,
					ForgotPasswordActivity.class);
			// The payment-password link passes type 1 to ForgotPasswordActivity.
			intent.putExtra("type", 1);
			startActivity(intent);
			break;
		}
	}
	/**
	 * Takes a View so a layout onClick attribute can call it; it only runs submitPassword.
	 */
	public void update(View v){
		submitPassword();
	}
}
