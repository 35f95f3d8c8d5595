/*
 * Login screen offering account-and-password sign-in plus QQ, WeChat and Sina Weibo sign-in
 * through the Umeng social SDK. initData reads how the screen was opened (the status extra, plus
 * card data when status is 14) and sets up the SDK handlers; initView binds views, prefills stored
 * credentials and wires listeners. The password path runs login and then LoginRequestCallback,
 * which chooses its next step from status. The social path runs authorize, LoginAuthListener,
 * fetchUserInfo and then LoginUserInfoListener, which fills uid and loginType here and calls the
 * server. The helper classes read and write this activity's package-private fields directly, so
 * those fields are shared state.
 */
package com.in.design.activity.login;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.me.ForgotPasswordActivity;
import com.in.design.base.BaseActivity;
import com.in.design.net.ServerApi;
import com.in.design.utils.Md5Util;
import com.in.design.view.CommonTopBar;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.x;

public class LoginActivity extends BaseActivity {
	
    /**
     * A single social service for the "com.umeng.login" descriptor; every SDK call on this screen
     * goes through it.
     */
    private UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.login");

	private CommonTopBar topBar;
	
	private ImageView qqButton, wechatButton, weiboButton;
	
	private TextView registerLink, forgotPasswordLink;
	
	EditText usernameInput;
	
	EditText passwordInput;
	
	ImageView clearUsernameButton, clearPasswordButton;
	
	/**
	 * Set from the "from_update_pwd" extra. LoginBackListener uses it to choose between opening
	 * MainActivity and simply finishing.
	 */
	boolean fromUpdatePwd;
	
	/**
	 * Set from the "status" extra, with a default of 0. LoginRequestCallback picks its post-login
	 * step from it (0 and 10 to 14), and only 14 makes initData read the card fields below.
	 */
	int status;
	
	String size, image, name, templateId, categoryId, sourceFileUrl;
	
	double userPrice, designPrice;
	
	/**
	 * uid and loginType are filled by LoginUserInfoListener and sent to the server as a pair;
	 * openId is set earlier by LoginAuthListener.
	 */
	String uid = null;
	String openId;
	String loginType = null;
	
	private void authorize(SHARE_MEDIA platform) {
		// Passes a LoginAuthListener, which moves on to fetchUserInfo for the same platform only
		// when it gets a non-empty uid.
		shareService.a(this, platform, new LoginAuthListener(this));
	}
	
	void fetchUserInfo(SHARE_MEDIA platform) {
		// The listener keeps the platform so it can choose where uid comes from and which
		// loginType to send.
		shareService.a(this, platform, new LoginUserInfoListener(this, platform));
	}

	/**
	 * Builds the QQ and WeChat handlers with their app keys and applies the Sina settings. It is
	 * called once, at the end of initData, before any button can start authorize.
	 */
	private void initShareSdk() {
		com.umeng.socialize.sso.n qqSsoHandler = new com.umeng.socialize.sso.n(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		qqSsoHandler.i();
		//微信
		com.umeng.socialize.weixin.a.a_2 wxHandler = new com.umeng.socialize.weixin.a.a_2(this,"YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
        wxHandler.i();
        
        shareService.c().a(new com.umeng.socialize.sso.j());  
        shareService.c().b("http://sns.whalecloud.com/sina2/callback");
	}
	
	@Override
	public void initContentView() {
		setContentView(R.layout.activity_login);
	}

	@Override
	public void initData() {
		InApplication.getInstance().addActivity(this);
		
		fromUpdatePwd = getIntent().getBooleanExtra("from_update_pwd", false);
		
		status        = getIntent().getIntExtra("status", 0);
		// Only status 14 carries card data, which LoginRequestCallback later forwards to
		// DesignCardActivity; for any other status these strings stay null and both prices stay 0.
		if (status == 14) {
		    size = getIntent().getStringExtra("szie");
		    image = getIntent().getStringExtra("image");
		    name = getIntent().getStringExtra("name");
		    templateId = getIntent().getStringExtra("templateId");
		    categoryId = getIntent().getStringExtra("categoryId");
		    sourceFileUrl = getIntent().getStringExtra("source_file_url");
		    userPrice = getIntent().getDoubleExtra("user_price", 0);
		    designPrice = getIntent().getDoubleExtra("design_price", 0);
		}
		
		initShareSdk();
	}

	@Override
	public void initView() {
		topBar = ((CommonTopBar)findViewById(R.id.ac_main_title));
		qqButton = (ImageView)findViewById(R.id.ac_longin_bt_qq);
		wechatButton = (ImageView)findViewById(R.id.ac_longin_bt_wechat);
		weiboButton = (ImageView)findViewById(R.id.ac_longin_bt_weibo);
		clearUsernameButton = (ImageView)findViewById(R.id.clear_username);
		clearPasswordButton = (ImageView)findViewById(R.id.clear_password);
		registerLink = ((TextView) findViewById(R.id.ac_login_toreg));
		forgotPasswordLink = (TextView) findViewById(R.id.ac_login_forgetpwd);
		usernameInput = ((EditText) findViewById(R.id.ac_login_username));
		passwordInput = ((EditText) findViewById(R.id.ac_login_pwd));
		
		topBar.setTitle("登陆");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);

		qqButton.setOnClickListener(this);
		wechatButton.setOnClickListener(this);
		weiboButton.setOnClickListener(this);
		registerLink.setOnClickListener(this);
		forgotPasswordLink.setOnClickListener(this);
		clearUsernameButton.setOnClickListener(this);
		clearPasswordButton.setOnClickListener(this);
		topBar.setBackListener(new LoginBackListener(this));

		registerLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
		registerLink.getPaint().setAntiAlias(true);//抗锯齿
		forgotPasswordLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
		forgotPasswordLink.getPaint().setAntiAlias(true);//抗锯齿

		// Both fields are prefilled from the storage keys that LoginRequestCallback writes after a
		// successful login. The cursor is placed at the end of the username, and a clear button is
		// shown only for a field that was prefilled.
		if(InApplication.getInstance().getStorage().getString("username") != null){
			usernameInput.setText(InApplication.getInstance().getStorage().getString("username"));
			clearUsernameButton.setVisibility(View.VISIBLE);
			usernameInput.setSelection(InApplication.getInstance().getStorage().getString("username").length());
		}
		if(InApplication.getInstance().getStorage().getString("password") != null){
			passwordInput.setText(InApplication.getInstance().getStorage().getString("password"));
			clearPasswordButton.setVisibility(View.VISIBLE);
		}
		
		// The watchers are added after prefilling, so the setText calls above do not reach them.
		usernameInput.addTextChangedListener(new UsernameTextWatcher(this));
        passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
	}

	@Override
	public void initListener() {
		
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        // Skips the header update if onResume runs before initView has bound the bar.
        if(topBar!=null){
              topBar.makeHeaderOpaque();
        }
    }

	/**
	 * The password is sent hashed with MD5 twice, while the plain username and password go to the
	 * callback so it can store them on success. The callback calls dismissProgressDialog on both
	 * outcomes.
	 */
	public void login(View view){
		String username = usernameInput.getText().toString();
		String password = passwordInput.getText().toString();
		
		showLoadingDialog();
		ServerApi.login(username, Md5Util.md5(Md5Util.md5(password)),new LoginRequestCallback(this,username,password));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When a handler is returned for requestCode, it receives requestCode, resultCode and data
		// unchanged.
		x ssoHandler = shareService.c().a(requestCode) ;
		if (ssoHandler != null) {
			ssoHandler.a(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void onClickEvent(View view) {
		switch (view.getId()) {
		case R.id.clear_username://清除帐号文本
			usernameInput.setText("");
			passwordInput.setText("");//清除同时清除密码文本
			break;
		case R.id.clear_password://清除密码文本
			passwordInput.setText("");
			break;
		case R.id.ac_login_toreg://去注册
			Intent registIntent=new Intent(this,RegisterActivity.class);
			startActivity(registIntent);
			break;
		case R.id.ac_login_forgetpwd://忘记密码
		    Intent forgotIntent = new Intent(this,ForgotPasswordActivity.class);
		    forgotIntent.putExtra("type",0);
		    startActivity(forgotIntent);
		    break;
		case R.id.ac_longin_bt_wechat://微信
		    // Each social button starts authorize with its own platform, which the listener chain
		    // later maps to a loginType.
		    authorize(SHARE_MEDIA.WEIXIN);
			break;
		case R.id.ac_longin_bt_qq://QQ
		    authorize(SHARE_MEDIA.QQ);
		    break;
		case R.id.ac_longin_bt_weibo://新浪微博
		    authorize(SHARE_MEDIA.SINA);
			break;
		}
	}
}
