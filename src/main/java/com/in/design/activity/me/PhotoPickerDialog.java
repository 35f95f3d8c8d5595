/*
 * A bottom dialog with camera, album and cancel choices for the profile photo. Each choice first
 * dismisses the dialog. The camera choice starts a capture that writes to the activity's
 * photoFile, and the album choice starts an image picker. Both return to UserinfoActivity under
 * their own request codes.
 */
package com.in.design.activity.me;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.in.design.R;

/**
 * 头像选择对话框
 */
class PhotoPickerDialog extends Dialog implements View.OnClickListener {

	final UserinfoActivity activity;

	/**
	 * 拍照
	 */
	private LinearLayout cameraView;

	/**
	 * 相册
	 */
	private LinearLayout albumView;

	/**
	 * 取消
	 */
	private LinearLayout cancelView;

	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文对象
	 */
	public PhotoPickerDialog(final UserinfoActivity activity, final Context context) {
		super(context, R.style.PhotoDialog);
		this.activity = activity;

		// The layout must be set before the findViewById calls below, which would otherwise find
		// no views.
		setContentView(R.layout.dialog_photo);

		Window window = getWindow();
		// 获得window窗口的属性
		Display display = window.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams params = window.getAttributes();
		// 设置窗口位置
		window.setGravity(Gravity.BOTTOM);
		// 设置窗口宽度为屏幕的0.8
		params.width = (int) (display.getWidth() * 0.8);
		// 应用属性
		window.setAttributes(params);
		// A touch outside the dialog closes it without starting either intent.
		setCanceledOnTouchOutside(true);

		cameraView = (LinearLayout) findViewById(R.id.dialog_photo_camera);
		albumView = (LinearLayout) findViewById(R.id.dialog_photo_album);
		cancelView = (LinearLayout) findViewById(R.id.dialog_photo_cancel);

		cameraView.setOnClickListener(this);
		albumView.setOnClickListener(this);
		cancelView.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.dialog_photo_camera:
			dismiss();

			// Without mounted external storage the capture is skipped, and a toast asks the user
			// to check the memory card.
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				try {
					Intent intentCamera = new Intent("android.media.action.IMAGE_CAPTURE");
					intentCamera.putExtra("camerasensortype", 2);
					intentCamera.putExtra("autofocus", true);
					intentCamera.putExtra("fullScreen", false);
					intentCamera.putExtra("showActionIcons", false);
					// With EXTRA_OUTPUT set, the camera writes the full image to photoFile rather
					// than returning a thumbnail in the result.
					intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.photoFile));
					// REQUEST_CAMERA marks a camera result and must stay distinct from
					// REQUEST_GALLERY, which is used for the album.
					activity.startActivityForResult(intentCamera, UserinfoActivity.REQUEST_CAMERA);
				} catch (Exception e) {
					// A failure to start the camera, such as no app handling the intent, is only
					// logged.
					e.printStackTrace();
				}
			} else {
				activity.showShortToast("请检查内存卡");
			}
			break;
		case R.id.dialog_photo_album:
			dismiss();
			// ACTION_PICK on the external images URI lets the user choose one image, and the
			// chosen URI comes back in the result data.
			Intent intentAlbum = new Intent(Intent.ACTION_PICK, null);
			intentAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			activity.startActivityForResult(intentAlbum, UserinfoActivity.REQUEST_GALLERY);
			break;
		case R.id.dialog_photo_cancel:
			dismiss();
			break;
		}
	}
}
