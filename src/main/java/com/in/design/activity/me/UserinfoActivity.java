/*
 * Shows the signed-in user's account details and starts an edit flow for each of them. Text fields
 * open UpdateInfoActivity with a status that is also the request code. The edited value comes back
 * under result codes 10-16 in onActivityResult, which updates user, its label and the
 * application-wide copy. The ep type is changed in place through a wheel dialog built on first
 * use, whose confirm listener sets epTypeIndex and calls update(); EpTypeUpdateCallBack applies
 * the reply. A new head picture goes through camera or gallery, then a crop, and is cached under
 * the username.
 */
package com.in.design.activity.me;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.bean.User;
import com.in.design.net.ServerApi;
import com.in.design.view.CommonTopBar;
import com.in.design.view.wheel.ArrayWheelAdapter;
import com.in.design.view.wheel.WheelView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UserinfoActivity extends BaseActivity {

	/**
	 * Picture-flow request codes 1-3 sit apart from the edit request codes 10-17, so the
	 * requestCode switch never confuses the two.
	 */
	final static int REQUEST_CAMERA = 1;
	final static int REQUEST_GALLERY = 2;
	private final static int REQUEST_CROP = 3;

	@ViewInject(R.id.iv_head_pic)
	private ImageView headPicView;
	@ViewInject(R.id.tv_username)
	private TextView usernameView;
	@ViewInject(R.id.tv_contact)
	private TextView contactView;
	@ViewInject(R.id.tv_phone)
	private TextView phoneView;
	@ViewInject(R.id.tv_email)
	private TextView emailView;
	@ViewInject(R.id.tv_qq)
	private TextView qqView;
	@ViewInject(R.id.tv_tel)
	private TextView telView;
	@ViewInject(R.id.tv_epname)
	private TextView epNameView;
	@ViewInject(R.id.tv_eptype)
	TextView epTypeView;
	@ViewInject(R.id.tv_epaddress)
	private TextView epAddressView;

	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;

	@ViewInject(R.id.update_headpic)
	private RelativeLayout updateHeadPicLayout;
	@ViewInject(R.id.update_contact)
	private RelativeLayout updateContactLayout;
	@ViewInject(R.id.update_phone)
	private RelativeLayout updatePhoneLayout;
	@ViewInject(R.id.update_email)
	private RelativeLayout updateEmailLayout;
	@ViewInject(R.id.update_qq)
	private RelativeLayout updateQqLayout;
	@ViewInject(R.id.update_tel)
	private RelativeLayout updateTelLayout;
	@ViewInject(R.id.update_epname)
	private RelativeLayout updateEpNameLayout;
	@ViewInject(R.id.update_eptype)
	private RelativeLayout updateEpTypeLayout;
	@ViewInject(R.id.update_epaddress)
	private RelativeLayout updateEpAddressLayout;
	@ViewInject(R.id.update_login_pwd)
	private RelativeLayout updateLoginPwdLayout;
	@ViewInject(R.id.update_pay_pwd)
	private RelativeLayout updatePayPwdLayout;

	private PhotoPickerDialog headPicDialog;
	/**
	 * The file is named once per instance from its creation time. The camera branch of
	 * onActivityResult crops this file, so the camera picture has to be written here.
	 */
	File photoFile = new File(Environment.getExternalStorageDirectory(), createPhotoFileName());

	/**
	 * The user is set from the "user" extra in initData, changed by every successful edit, and
	 * pushed back with setUser after each change.
	 */
	User user;

	@Override
	public void initView() {
		setContentView(R.layout.activity_userinfo);
	}

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);
		// initListeners dereferences user at once, so this extra has to be present and initData
		// has to run first.
		user = (User) getIntent().getSerializableExtra("user");
	}

	@Override
	public void initListeners() {
		topBar.setTitle("我的账户");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new UserinfoBackListener(this));

		usernameView.setText(InApplication.getInstance().getLogin().getData().getUserName());
		contactView.setText(user.getContact());
		phoneView.setText(user.getPhone());
		emailView.setText(user.getEmail());
		qqView.setText(user.getQq());
		telView.setText(user.getTel());
		epNameView.setText(user.getEpName());
		String[] epTypes = getResources().getStringArray(R.array.ep_type);
		// getEpType is used directly as an index into the ep_type array, so it must be within that
		// array's bounds.
		epTypeView.setText(epTypes[user.getEpType()]);
		epAddressView.setText(user.getEpAddress());

		// Reads the avatar under the same username + "_headpic" key that saveCroppedAvatar writes.
		// If nothing is cached, the layout's image stays.
		Bitmap headPic = InApplication.getInstance().getCache()
				.getBitmap(InApplication.getInstance().getLogin().getData().getUserName() + "_headpic");
		if (headPic != null) {
			headPicView.setImageBitmap(headPic);
		}
	}

	@Override
	public void loadData() {
		// Every row, including the head picture row, gets this activity as its click listener, and
		// onClickEvent tells them apart by view id.
		updateContactLayout.setOnClickListener(this);
		updatePhoneLayout.setOnClickListener(this);
		updateEmailLayout.setOnClickListener(this);
		updateQqLayout.setOnClickListener(this);
		updateTelLayout.setOnClickListener(this);
		updateEpNameLayout.setOnClickListener(this);
		updateEpTypeLayout.setOnClickListener(this);
		updateEpAddressLayout.setOnClickListener(this);
		updateLoginPwdLayout.setOnClickListener(this);
		updatePayPwdLayout.setOnClickListener(this);
		updateHeadPicLayout.setOnClickListener(this);
	}

	/**
	 * These fields are shared with EpTypeConfirmListener and EpTypeUpdateCallBack. The wheel is
	 * read on confirm and again when the reply arrives, epTypes labels the result, and epTypeIndex
	 * is the string update() sends.
	 */
	WheelView epTypeWheel;
	AlertDialog epTypeDialog;
	String epTypeIndex;
	String[] epTypes;

	public void showEpTypeDialog() {
		// The dialog is built on the first call only. Later calls reshow the same dialog, so the
		// wheel stays where it was left.
		if (epTypeDialog != null) {
			epTypeDialog.show();
		} else {
			epTypes = getResources().getStringArray(R.array.ep_type);
			View view = LayoutInflater.from(this).inflate(R.layout.dialog_eptype, null);

			epTypeWheel = (WheelView) view.findViewById(R.id.one);
			epTypeWheel.setVisibleItems(5);
			epTypeWheel.setAdapter(new ArrayWheelAdapter<String>(epTypes));
			epTypeWheel.setTextSize((int) getResources().getDimension(R.dimen.font_mid_size));
			// The wheel opens on the saved type, so confirming without scrolling resends the
			// current value.
			epTypeWheel.setCurrentItem(user.getEpType());

			TextView sureView = (TextView) view.findViewById(R.id.dialog_sure);
			sureView.setOnClickListener(new EpTypeConfirmListener(this));
			epTypeDialog = createCenteredDialog(view);
		}
	}

	private AlertDialog createCenteredDialog(View v) {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		AlertDialog d = new AlertDialog.Builder(this).create();
		// The dialog is shown first, and its custom view and layout attributes are then set on the
		// window that is already up.
		d.show();
		Window window = d.getWindow();
		window.setContentView(v);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.CENTER;
		// The width is 90% of the screen width, truncated: a display 1080 pixels wide gives a
		// dialog 972 pixels wide.
		lp.width = (int) (dm.widthPixels * 0.9);
		window.setAttributes(lp);
		window.setWindowAnimations(android.R.style.Animation_Dialog);
		d.setCanceledOnTouchOutside(true);
		return d;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result codes 10-17 carry an edited field back from the edit screens
		switch (resultCode) {
		// These branches read extras from data, so any result in 10-17 must come with an Intent.
		// Each branch updates user and calls setUser, and 10-16 also refresh their label.
		case 10:
			String contactString = data.getStringExtra("contact");
			user.setContact(contactString);
			contactView.setText(contactString);
			InApplication.getInstance().setUser(user);
			break;
		case 11:
			String phoneString = data.getStringExtra("phone");
			user.setPhone(phoneString);
			phoneView.setText(phoneString);
			InApplication.getInstance().setUser(user);
			break;
		case 12:
			String emailString = data.getStringExtra("email");
			user.setEmail(emailString);
			emailView.setText(emailString);
			InApplication.getInstance().setUser(user);
			break;
		case 13:
			String qqString = data.getStringExtra("qq");
			user.setQq(qqString);
			qqView.setText(qqString);
			InApplication.getInstance().setUser(user);
			break;
		case 14:
			String telString = data.getStringExtra("tel");
			user.setTel(telString);
			telView.setText(telString);
			InApplication.getInstance().setUser(user);
			break;
		case 15:
			String epNameString = data.getStringExtra("ep_name");
			user.setEpName(epNameString);
			epNameView.setText(epNameString);
			// The username label prefers a non-empty ep name and falls back to the login username,
			// so an ep name cleared to "" shows the username again.
			if (user.getEpName() != null && !"".equals(user.getEpName())) {
				usernameView.setText(user.getEpName());
			} else {
				usernameView.setText(InApplication.getInstance().getLogin().getData().getUserName());
			}
			InApplication.getInstance().setUser(user);
			break;
		case 16:
			String epAddressString = data.getStringExtra("ep_address");
			epAddressView.setText(epAddressString);
			user.setEpAddress(epAddressString);
			InApplication.getInstance().setUser(user);
			break;
		case 17:
			// If the extra is missing, the value defaults to 0; UpdatePwdCallBack sends 1 after a
			// first pay password is set.
			int hasPayPassword = data.getIntExtra("HasPayPassword", 0);
			System.out.println("-----------" + hasPayPassword);
			user.setHasPayPassword(hasPayPassword);
			InApplication.getInstance().setUser(user);
			break;
		}
		// Request codes are checked after result codes on every return, and the two switches act
		// independently.
		switch (requestCode) {
		// The camera branch crops photoFile rather than anything in data, cropping to a 150-pixel
		// square.
		case REQUEST_CAMERA:
			startCrop(Uri.fromFile(photoFile), 150);
			break;
		case REQUEST_GALLERY:
			// A gallery pick supplies the image Uri through data.getData(); a null data skips the
			// crop.
			if (data != null) {
				startCrop(data.getData(), 150);
			}
			break;
		case REQUEST_CROP:
			if (data != null) {
				saveCroppedAvatar(data);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClickEvent(View v) {
		// One intent carries user to every text-field edit. Its status matches the request code,
		// and UpdateInfoCallBack returns that status as the result code.
		Intent intent = new Intent(this, UpdateInfoActivity.class);
		intent.putExtra("user", user);
		switch (v.getId()) {
		case R.id.update_headpic:
			if (headPicDialog == null) {
				headPicDialog = new PhotoPickerDialog(this, this);
			}
			headPicDialog.show();
			break;
		case R.id.update_contact:
			intent.putExtra("status", 10);
			startActivityForResult(intent, 10);
			break;
		case R.id.update_phone:
			intent.putExtra("status", 11);
			startActivityForResult(intent, 11);
			break;
		case R.id.update_email:
			intent.putExtra("status", 12);
			startActivityForResult(intent, 12);
			break;
		case R.id.update_qq:
			intent.putExtra("status", 13);
			startActivityForResult(intent, 13);
			break;
		case R.id.update_tel:
			intent.putExtra("status", 14);
			startActivityForResult(intent, 14);
			break;
		case R.id.update_epname:
			intent.putExtra("status", 15);
			startActivityForResult(intent, 15);
			break;
		case R.id.update_eptype:
			showEpTypeDialog();
			break;
		case R.id.update_epaddress:
			intent.putExtra("status", 16);
			startActivityForResult(intent, 16);
			break;
		case R.id.update_login_pwd:
			Intent loginPwdIntent = new Intent(this, UpdatePwdActivity.class);
			// The login password screen is started without awaiting a result. Only the pay
			// password flow, request 17, reports back through onActivityResult.
			loginPwdIntent.putExtra("status", 0);
			startActivity(loginPwdIntent);
			break;
		case R.id.update_pay_pwd:
			Intent payPwdIntent = new Intent(this, UpdatePwdActivity.class);
			payPwdIntent.putExtra("status", 1);
			startActivityForResult(payPwdIntent, 17);
			break;
		}
	}

	/**
	 * Asks a crop activity for a square bitmap scale pixels on a side, returned inline: with scale
	 * 150 the output is 150x150 and arrives in the "data" extra that saveCroppedAvatar reads.
	 */
	private void startCrop(Uri uri, int scale) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1); // 裁剪框比例
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", scale); // 输出图片大小
		intent.putExtra("outputY", scale);
		intent.putExtra("return-data", true); // 是否将数据保留在Bitmap中返回
		startActivityForResult(intent, REQUEST_CROP);
	}

	private void saveCroppedAvatar(Intent picData) {
		Bundle extras = picData.getExtras();
		if (extras != null) {
			// Caches the bitmap under the key initListeners reads, so the new avatar shows on
			// later visits too, then broadcasts com.in.my_headpic to announce the change.
			Bitmap photo = extras.getParcelable("data");
			headPicView.setImageBitmap(photo);
			InApplication.getInstance().getCache().putBitmap(InApplication.getInstance().getLogin().getData().getUserName() + "_headpic", photo);
			Intent intent = new Intent("com.in.my_headpic");
			sendBroadcast(intent);
		}
	}

	private String createPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		// The quoted IMG is literal text, and the rest is the time to the second plus .jpg, so two
		// instances created in the same second get the same name.
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		String fileName = dateFormat.format(date) + ".jpg";
		return fileName;
	}

	public void update() {
		Login loginData = InApplication.getInstance().getLogin();
		if (loginData != null) {
			showLoadingDialog();
			// Only epTypeIndex is sent non-null among the field arguments. Without a login,
			// nothing is sent and no loading dialog appears.
			ServerApi.updateUser(loginData.getData().getSid(), null, null, null, null, null, null, epTypeIndex, null,
					new EpTypeUpdateCallBack(this));
		}
	}
}
