/*
 * Lets the user supply front and back photos and uploads them to Qiniu storage. Existing front and
 * back image paths can arrive in the intent and are shown at once. Tapping either add-photo button
 * records the side in currentPhotoIndex and opens a PhotoPickerDialog; onActivityResult then
 * stores the chosen path for that side and shows a preview. An upload token is requested as soon
 * as the listeners are set, and uploading proceeds only when both paths and that token, held in
 * uploadPath, are present.
 */
package com.in.design.activity.design;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.storage.UploadManager;
import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.net.ServerApi;
import com.in.design.utils.ImageOptionsFactory;
import com.in.design.utils.ImageUtils;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.FileNotFoundException;

public class UploadingActivity extends BaseActivity {

	/** 标题栏 **/
	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;
	
	/** 照片预览控件 **/
	@ViewInject(R.id.image1)
	private ImageView image1View;
	@ViewInject(R.id.image2)
	private ImageView image2View;
	
	/** 添加照片按钮 **/
	@ViewInject(R.id.iv_photo1)
	private ImageView ivPhoto1;
	@ViewInject(R.id.iv_photo2)
	private ImageView ivPhoto2;
	
	/** 当前添加图片位置 ，1-正面，2-反面**/
	private int currentPhotoIndex;
	
	/** 添加图片框 **/
	private PhotoPickerDialog pickerDialog;
	
	/** 图片路径 **/
	private String frontPath;
	String backPath;
	
	/** 图片上传token **/
	String uploadPath;
	
	// 拍照及相册选择的requestCode
	static final int REQUEST_CAMERA = 1;
	static final int REQUEST_GALLERY = 2;
	/**
	 * Camera results are read only through this uri; if it is null, a camera result is ignored.
	 */
	Uri photoUri;
	
	/** 图片加载器 **/
	private ImageLoader imageLoader;
	/** 图片参数 **/
	private DisplayImageOptions displayOptions;
	
	/** 正面文件路径 **/
	private String frontFilePath;
	/** 反面文件路径 **/
	private String backFilePath;
	
	/** 是否已选择照片 **/
	private boolean hasPicked;
	
	@Override
	public void initView() {
		setContentView(R.layout.activity_uploading);
	}

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(UploadingActivity.this);
		imageLoader = ImageLoader.getInstance();
		displayOptions = ImageOptionsFactory.createDefaultOptions();
		
		frontFilePath = getIntent().getStringExtra("正面文件路径");
		backFilePath = getIntent().getStringExtra("反面文件路径");
		
		if(frontFilePath != null && !"".equals(frontFilePath)) {
			imageLoader.displayImage(frontFilePath, image1View, displayOptions);
		}
		if(backFilePath != null && !"".equals(backFilePath)) {
			imageLoader.displayImage(backFilePath, image2View, displayOptions);
		}
	}

	@Override
	public void initListeners() {
		topBar.setTitle("上传素材照片文件");
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new UploadingFinishListener(this));
		
		ivPhoto1.setOnClickListener(this);
		ivPhoto2.setOnClickListener(this);

		// 加载上传设置
		loadUploadConfig();
	}

	@Override
	public void loadData() {
		
	}

	/**
	 * 加载上传设置，获取上传token
	 */
	public void loadUploadConfig() {
		ServerApi.getUploadToken(new UploadTokenCallback(UploadingActivity.this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUEST_CAMERA:
				if(photoUri != null) {
					// The MediaStore DATA column of the first row gives the file path of the
					// captured image.
					Cursor cursor = this.managedQuery(photoUri, new String[] { MediaStore.Images.Media.DATA },
							null, null, null);
					cursor.moveToFirst();
					String pathResult = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					Log.e("MainActivity", pathResult);
					String fileName = ImageUtils.getImageName(pathResult) + ".jpg";
					// The output name is the image name plus .jpg. The stored path below still
					// uses pathResult, not this name.
					ImageUtils.compressImage(pathResult, fileName, 640.0f);
						// The preview shows a thumbnail decoded with 150 as the size argument, not
						// the full image.
						Bitmap thumbnail = ImageUtils.decodeThumbnail(pathResult, 150);
						hasPicked = true;
						switch (currentPhotoIndex) {
						case 1:
							frontPath = pathResult;
							image1View.setImageBitmap(thumbnail);
							break;
						case 2:
							backPath = pathResult;
							image2View.setImageBitmap(thumbnail);
							break;

						default:
							break;
						}
				}
				break;
			case REQUEST_GALLERY:
				Uri uri = data.getData();
				if(uri != null) {
					ContentResolver resolver = getContentResolver();
					Bitmap bitmap;
					try {
						// The full stream is decoded for the preview, while the stored path is
						// resolved separately from the uri.
						bitmap = BitmapFactory.decodeStream(resolver.openInputStream(uri));
						String path = getRealPathFromUri(uri, UploadingActivity.this);
						hasPicked = true;
						switch (currentPhotoIndex) {
						case 1:
							frontPath = path;
							image1View.setImageBitmap(bitmap);
							break;
						case 2:
							backPath = path;
							image2View.setImageBitmap(bitmap);
							break;

						default:
							break;
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Resolves a content uri to a file path through the MediaStore DATA column. For a document
	 * uri, the part after the colon in the document id is used as the image _ID, so an id like
	 * type:42 looks up image 42. Other uris are queried directly. Returns an empty string when the
	 * document lookup finds no row.
	 */
	public static String getRealPathFromUri(Uri contentUri, Activity context) {
		String picPath = "";
		String[] proj = { MediaStore.Images.Media.DATA };
		if (DocumentsContract.isDocumentUri(context, contentUri)) {
			String wholeID = DocumentsContract.getDocumentId(contentUri);
			String id = wholeID.split(":")[1];
			Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, MediaStore.Images.Media._ID + "=?",
					new String[] { id }, null);
			int columnIndex = cursor.getColumnIndex(proj[0]);
			if (cursor.moveToFirst()) {
				picPath = cursor.getString(columnIndex);
			}
			cursor.close();
		}else{
			Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			picPath = cursor.getString(column_index);
			cursor.close();
		}

		return picPath;
	}
	
	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.iv_photo1:
			if(pickerDialog == null) {
				pickerDialog = new PhotoPickerDialog(this, this);
			}
			pickerDialog.show();
			// onActivityResult reads this index to decide which side gets the returned image.
			currentPhotoIndex = 1;
			break;
		case R.id.iv_photo2:
			if(pickerDialog == null) {
				pickerDialog = new PhotoPickerDialog(this, this);
			}
			pickerDialog.show();
			currentPhotoIndex = 2;
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}
	
	public void uploading(View v) {
		// If the screen opened with both paths and the user picked nothing new, there is nothing
		// to upload, so the screen just closes.
		if(frontFilePath != null && backFilePath != null && !hasPicked) {
			UploadingActivity.this.finish();
		} else {
			if(frontPath != null && backPath != null) {
				// 上传文件
				if(uploadPath != null) {
					showProgressDialog("");
					UploadManager uploadManager = new UploadManager();
					// The remote key is app_ plus the current millisecond time, e.g. 1234 gives
					// app_1234.jpg. Only frontPath is put here, and the listener receives the
					// manager and the key.
					String fileName = "app_" + System.currentTimeMillis() + ".jpg";
					uploadManager.put(frontPath, fileName, uploadPath, new QiniuUploadListener(UploadingActivity.this, uploadManager, fileName), null);
				}
			} else {
				showShortToast("请上传正反面照片！");
			}
		}
	}
}
