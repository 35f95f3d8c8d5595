/*
 * Builds the personal center screen: initView binds the widgets, sets login-dependent visibility
 * and starts requests for order counts, user info, message count, wallet and coupons. Requests go
 * out only while a login is held, and each callback class writes its result into the
 * package-visible fields here. Taps send a logged-out user to LoginActivity with status 11;
 * otherwise they open the matching screen, some only once a callback has filled in the data they
 * pass on.
 */
package com.in.design.activity.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.login.LoginActivity;
import com.in.design.activity.me.BalanceActivity;
import com.in.design.activity.me.CouponsActivity;
import com.in.design.activity.me.DedicatedServiceActivity;
import com.in.design.activity.me.FujinfuwudianActivity;
import com.in.design.activity.me.MessageActivity;
import com.in.design.activity.me.UserinfoActivity;
import com.in.design.activity.order.OrderListActivity;
import com.in.design.base.BaseView;
import com.in.design.bean.Login;
import com.in.design.bean.Message;
import com.in.design.bean.User;
import com.in.design.net.ServerApi;

public class MyCenterView extends BaseView{
	
	
	private RelativeLayout rlToOrderList,rlToBalance,rlToMessage,rlToDedicated,rlLogin,rlToFuwudian,rlToCoupons;
	
	private LinearLayout llNoLogin,llToObligation,llToProduction,llToRecipient,llToDealSuccess;
	
	/**
	 * Package-visible so the callback classes can write counts, wallet and coupon text into them.
	 */
	TextView tvObligation,tvProduction,tvRecipient,tvMsgCount,tvWallet,tvCoupons;
	
	private ImageView ivHeadPic;
	
	TextView tvUserName;
	
	/**
	 * Set from the application's current user in loadUserInfo or by UserInfoCallBack; the
	 * dedicated service entry ignores taps while it is null.
	 */
	User user;
	
	/**
	 * Cached login, refreshed in initView and by each load method; onClick chooses between the
	 * login screen and the target by this copy, not by the application's current value.
	 */
	private Login login;
	
	Message message;
	
	public MyCenterView(Activity activity) {
		super(activity);
		
	}

	@Override
	protected void initView() {
		login = InApplication.getInstance().getLogin();
		llNoLogin = (LinearLayout)findViewById(R.id.ac_my_nologin);
		llToObligation = (LinearLayout)findViewById(R.id.ac_my_toobligation);
		rlToOrderList = (RelativeLayout)findViewById(R.id.ac_my_toOrderlist);
		rlToBalance = (RelativeLayout)findViewById(R.id.ac_my_toBalance);
		rlLogin = (RelativeLayout)findViewById(R.id.ac_my_login);
		rlToMessage = (RelativeLayout)findViewById(R.id.ac_my_toMessage);
		rlToFuwudian = (RelativeLayout)findViewById(R.id.ac_my_toFuwudian);
		rlToCoupons = (RelativeLayout)findViewById(R.id.ac_my_toCoupons);
		rlToDedicated = (RelativeLayout)findViewById(R.id.ac_my_toDedicated);
		llToProduction = (LinearLayout)findViewById(R.id.ac_my_toProduction);
		llToRecipient = (LinearLayout)findViewById(R.id.ac_my_toRecipient);
		llToDealSuccess = (LinearLayout)findViewById(R.id.ac_my_toDealSucces);
		
		ivHeadPic = (ImageView)findViewById(R.id.ac_my_headpic);
		
		tvObligation = (TextView) findViewById(R.id.tv_obligation);
		tvProduction = (TextView) findViewById(R.id.tv_production);
		tvRecipient = (TextView) findViewById(R.id.tv_recipient);
		tvUserName = (TextView) findViewById(R.id.user_name);
		tvMsgCount = (TextView) findViewById(R.id.tv_msg_count);
		tvWallet = (TextView) findViewById(R.id.tvWallet);
		tvCoupons = (TextView) findViewById(R.id.tv_coupons);
		
		llNoLogin.setOnClickListener(this);
		rlToOrderList.setOnClickListener(this);
		llToObligation.setOnClickListener(this);
		llToProduction.setOnClickListener(this);
		llToRecipient.setOnClickListener(this);
		llToDealSuccess.setOnClickListener(this);
		rlToBalance.setOnClickListener(this);
		rlToMessage.setOnClickListener(this);
		rlToDedicated.setOnClickListener(this);
		rlLogin.setOnClickListener(this);
		rlToFuwudian.setOnClickListener(this);
		rlToCoupons.setOnClickListener(this);
		// The views must be found before updateLoginState sets their visibility; each load after
		// it starts its own request, except that loadUserInfo may use the cached user instead.
		updateLoginState();
		
		loadOrderStatistics();
		
		loadUserInfo();
		
		loadMessageCount();
		
		loadWallet();
		
		loadCoupons();
		
	}

	@Override
	public void onClick(View v) {
		// Both intents are built on every tap; the order list intent serves the five order
		// entries, which differ only in the int type extra, 0 to 4.
		Intent intent = new Intent(activity,OrderListActivity.class);
		Intent loginIntent = new Intent(activity,LoginActivity.class);
		super.onClick(v);
		
		switch (v.getId()) {
		// Goes to login without a check, as updateLoginState shows this entry only when no login
		// exists.
		case R.id.ac_my_nologin:
			loginIntent.putExtra("status", 11);
			activity.startActivity(loginIntent);
			break;
		case R.id.ac_my_login:
			// With a cached login, the user info screen opens only once the application has a
			// current user; otherwise the tap does nothing.
			if(login==null){
				loginIntent.putExtra("status", 11);
				activity.startActivity(loginIntent);
			}else{
				if (InApplication.getInstance().getCurrentUser()!=null) {
					Intent userinfoIntent = new Intent(activity, UserinfoActivity.class);
					userinfoIntent.putExtra("user", InApplication.getInstance().getCurrentUser());
					activity.startActivity(userinfoIntent);
				}
				
			}
			break;
		case R.id.ac_my_toOrderlist:
			if(login==null){
				loginIntent.putExtra("status", 11);
				activity.startActivity(loginIntent);
			}else{
				intent.putExtra("type", 0);
				activity.startActivity(intent);
			}
			break;
		case R.id.ac_my_toobligation:
			if(login==null){
				loginIntent.putExtra("status", 11);
				activity.startActivity(loginIntent);
			}else{
				intent.putExtra("type", 1);
				activity.startActivity(intent);
			}
			break;
		case R.id.ac_my_toProduction:
			if(login==null){
				loginIntent.putExtra("status", 11);
				activity.startActivity(loginIntent);
			}else{
				intent.putExtra("type", 2);
				activity.startActivity(intent);
			}
			break;
		case R.id.ac_my_toRecipient:
			if(login==null){
				loginIntent.putExtra("status", 11);
				activity.startActivity(loginIntent);
			}else{
				intent.putExtra("type", 3);
				activity.startActivity(intent);
			}
			break;
		case R.id.ac_my_toDealSucces:
			if(login==null){
				loginIntent.putExtra("status", 11);
				activity.startActivity(loginIntent);
			}else{
				intent.putExtra("type", 4);
				activity.startActivity(intent);
			}
			break;
		case R.id.ac_my_toBalance:
			if(login==null){
				loginIntent.putExtra("status", 11);
				activity.startActivity(loginIntent);
			}else{
				activity.startActivity(new Intent(activity,BalanceActivity.class));
			}
			
			break;
		case R.id.ac_my_toMessage:
			if(login==null){
				loginIntent.putExtra("status", 11);
				activity.startActivity(loginIntent);
			}else{
				// message is set only by MessageCountCallBack's success, and may be null after a
				// failed parse or hold a nonzero result with no data. Until then the tap is ignored.
				if (message!=null && message.getResult()==0) {
					Intent messageIntent = new Intent(activity,MessageActivity.class);
					messageIntent.putExtra("count", message.getData().getCount());
					activity.startActivity(messageIntent);
				}
				
			}
			break;
		case R.id.ac_my_toCoupons:
			if(login==null){
				loginIntent.putExtra("status", 11);
				activity.startActivity(loginIntent);
			}else{
				activity.startActivity(new Intent(activity,CouponsActivity.class));
			}
			break;
		case R.id.ac_my_toDedicated:
			if(login==null){
				loginIntent.putExtra("status", 11);
				activity.startActivity(loginIntent);
			}else{
				
				// Passes this view's user, set by loadUserInfo or UserInfoCallBack; while it is
				// null the tap is ignored.
				if (user!=null) {
						Intent serviceIntent = new Intent(activity, DedicatedServiceActivity.class);
						serviceIntent.putExtra("user", user);
						activity.startActivity(serviceIntent);
					}
				}
			
			break;
		case R.id.ac_my_toFuwudian:
			if(login==null){
				loginIntent.putExtra("status", 11);
				activity.startActivity(loginIntent);
			}else{
				activity.startActivity(new Intent(activity,FujinfuwudianActivity.class));
			}
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * Reads the application's login, not the cached field. Making the three badges VISIBLE also
	 * undoes an INVISIBLE set by OrderStatisticsCallBack for a zero count.
	 */
	public void updateLoginState(){
		if(InApplication.getInstance().getLogin()==null){
			llNoLogin.setVisibility(View.VISIBLE);
			rlLogin.setVisibility(View.GONE);
			tvObligation.setVisibility(View.GONE);
			tvProduction.setVisibility(View.GONE);
			tvRecipient.setVisibility(View.GONE);
		}else{
			llNoLogin.setVisibility(View.GONE);
			rlLogin.setVisibility(View.VISIBLE); 
			tvObligation.setVisibility(View.VISIBLE);
			tvProduction.setVisibility(View.VISIBLE);
			tvRecipient.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Refreshes the cached login and, when present, requests messages with its session id and
	 * fixed arguments; MessageCountCallBack fills the badge and the message field.
	 */
	public void loadMessageCount() {
		login = InApplication.getInstance().getLogin();
		if (login != null) {
			ServerApi.getMessages(login.getData().getSid(), null, null, "0", "1", "0", null, new MessageCountCallBack(this));
		}
	}
	
	/**
	 * Public entry that only delegates to loadMessageCount.
	 */
	public void refreshMessageCount() {
		loadMessageCount();
	}
	
	public void loadCoupons() {
		login = InApplication.getInstance().getLogin();
		if (login != null) {
			ServerApi.queryCoupons(login.getData().getSid(), login.getData().getUserName(), null, new CouponsCountCallBack(this));
		}
	}
	
	public void loadWallet() {
		login = InApplication.getInstance().getLogin();
		if (login != null) {
			ServerApi.queryWallet(login.getData().getSid(), login.getData().getUserName(), new WalletCallBack(this));
		}
	}
	
	/**
	 * Sends the first entry of the order_statistics_value array resource as the query value;
	 * OrderStatisticsCallBack reads three counts from the reply.
	 */
	public void loadOrderStatistics() {
		login = InApplication.getInstance().getLogin();
		if (login != null) {
			ServerApi.queryOrderStatistics(login.getData().getSid(), login.getData().getUserName(), 
					activity.getResources().getStringArray(R.array.order_statistics_value)[0], 
					new OrderStatisticsCallBack(this));
		}
	}
	
	/**
	 * With a current user the name is its epName, or the login's user name when epName is null or
	 * empty; without one, fetchUserInfo asks the server and its callback applies the same rule.
	 * The avatar loads in both cases.
	 */
	public void loadUserInfo() {
		user = InApplication.getInstance().getCurrentUser();
		if (user != null) {
			if(user.getEpName()==null || "".equals(user.getEpName())){
				tvUserName.setText(InApplication.getInstance().getLogin().getData().getUserName());
			}else{
				tvUserName.setText(user.getEpName());
			}
		} else {
			fetchUserInfo();
		}
		
		loadAvatar();
	}
	
	/**
	 * Looks up a stored bitmap under the user name plus _headpic, e.g. u1 gives u1_headpic; with
	 * no login or no stored bitmap the image stays unchanged.
	 */
	public void loadAvatar(){
		if(InApplication.getInstance().getLogin()!=null){
			Bitmap avatar = InApplication.getInstance().getStorage().getBitmap(InApplication.getInstance().getLogin().getData().getUserName() + "_headpic");
			if(avatar!=null){
				ivHeadPic.setImageBitmap(avatar);
			}
		}
	}
	
	/**
	 * Uses a local login, so unlike the other loads it leaves the cached login field untouched.
	 */
	public void fetchUserInfo() {
		Login login = InApplication.getInstance().getLogin();
		if (login != null) {
			ServerApi.queryUser(login.getData().getSid(), new UserInfoCallBack(this));
		}
	}
	
}
