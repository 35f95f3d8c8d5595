/*
 * Lets the user choose one of their uploaded files, or upload a new image, and returns the chosen
 * name and source to the caller. The file list comes through ServerApi.queryUserFiles into
 * ViSelectFileLoadCallback, and list taps go to ViSelectItemClickListener. fileList and
 * selectedIndex are read when confirming. For a new file, the upload button opens a
 * FileSourceDialog. The camera or gallery result sets selectedPath, checkAndUpload fetches a
 * token, and uploading sends the file once uploadToken is set.
 */
package com.in.design.activity.design;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.qiniu.android.storage.UploadManager;
import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.SelectableFileAdapter;
import com.in.design.base.BaseActivity;
import com.in.design.bean.FileList;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ViSelectActivity extends BaseActivity {

	/** 标题栏返回**/
	@ViewInject(R.id.title_back)
	private LinearLayout backLayout;
	
	/** 列表控件 **/
	@ViewInject(R.id.ac_vi_listview)
	ListView listView;
	
	/** 状态提示控件 **/
	@ViewInject(R.id.layout_loadding)
	View loadingView;

	/** 上传文件 **/
	@ViewInject(R.id.ac_vi_uploading)
	private Button uploadButton;
	
	/** 确定按钮 **/
	@ViewInject(R.id.ac_vi_sure)
	TextView sureView;
	
	/** 文件列表 **/
	List<FileList> fileList;
	
	/** 选中的文件 **/
	int selectedIndex = -1;
	
	/** 已选择的名字 **/
	String fileName;
	/** 已选择的资源地址 **/
	String fileSrc;
	
	SelectableFileAdapter adapter;
	
	/** 拍摄照片文件 **/
	File photoFile = new File(Environment.getExternalStorageDirectory(), createPhotoFileName());
	
	/** 当前选择的文件路径 **/
	private String selectedPath;
	
	/** 文件来源选择框 **/
	private FileSourceDialog sourceDialog;
	
	// 拍照及相册选择的requestCode
	static final int REQUEST_CAMERA = 1;
	static final int REQUEST_GALLERY = 2;
	
	/** 文件上传token **/
	String uploadToken;
	
	/**
	  * 通过uri获取文件的绝对路径
	  * @param contentUri
	  */
	 public static String getRealPathFromUri(Uri contentUri, Activity context) {
		 try
		  {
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
		  }catch (Exception e){
		   e.printStackTrace();
		   String[] proj = { MediaStore.Images.Media.DATA };
			Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
			//按我个人理解 这个是获得用户选择的图片的索引值
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			//将光标移至开头 ，这个很重要，不小心很容易引起越界
			cursor.moveToFirst();
			//最后根据索引值获取图片路径
			String picPath = cursor.getString(column_index);
			cursor.close();
			return picPath;
		  }
	 }
	
	private String createPhotoFileName() {
		Date dt = new Date(System.currentTimeMillis());
		SimpleDateFormat df = new SimpleDateFormat("");
		return df.format(dt) + ".jpg";
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_vi_select);
	}

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(ViSelectActivity.this);
		fileName = getIntent().getStringExtra("file_name");
		fileSrc = getIntent().getStringExtra("file_src");
	}

	@Override
	public void initListeners() {
		backLayout.setOnClickListener(this);
		sureView.setOnClickListener(this);
		uploadButton.setOnClickListener(this);
		
		loadFileList();
		listView.setOnItemClickListener(new ViSelectItemClickListener(ViSelectActivity.this));
	}

	@Override
	public void loadData() {
		
	}

	/**
	 * 加载文件列表
	 */
	public void loadFileList() {
		Login login = InApplication.getInstance().getLogin();
		if(login != null) {
			ServerApi.queryUserFiles(login.getData().getSid(), null, "", null, null, new ViSelectFileLoadCallback(ViSelectActivity.this));
		}
	}
	
	/**
	 * A null path shows a toast and stops. Otherwise a non-cancelable progress dialog stays up
	 * while the token is fetched into ViSelectUploadTokenCallback.
	 */
	public void checkAndUpload() {
		if(selectedPath == null) {
			showShortToast("");
		} else {
			showProgressDialogNonCancelable("");
			ServerApi.getUploadToken(new ViSelectUploadTokenCallback(ViSelectActivity.this));
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUEST_CAMERA:
				// 相机返回图片path(path储存了拍照后图片文件地址)
				selectedPath = photoFile.getAbsolutePath();
				checkAndUpload();
				break;
			case REQUEST_GALLERY:
				Uri uri = data.getData();
				if(uri != null) {
					try {
						selectedPath = getRealPathFromUri(uri, this);
					} catch (Exception e) {
						e.printStackTrace();
						selectedPath = null;
					}
					checkAndUpload();
				}
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			finish();
			break;
		case R.id.ac_vi_sure:
			// 返回选中的文件信息
			Intent intent = new Intent();
			// Both branches set result code 100, so the caller always gets a result and reads
			// empty strings as no selection.
			if(selectedIndex >= 0) {
				intent.putExtra("file_name", fileList.get(selectedIndex).getFileName());
				intent.putExtra("file_src", fileList.get(selectedIndex).getFileSrc());
			} else {
				intent.putExtra("file_name", "");
				intent.putExtra("file_src", "");
			}
			setResult(100, intent);
			finish();
			break;
		case R.id.ac_vi_uploading:
			// 显示弹出框
			if(sourceDialog == null) {
				sourceDialog = new FileSourceDialog(this, this);
			}
			sourceDialog.show();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if(adapter != null) {
			adapter.clearCache();
		}
		System.gc();
	}

	/**
	 * 文件上传
	 */
	public void uploading() {
		// Nothing happens until uploadToken is set. The key is app_ plus the millisecond time and
		// .jpg, and it goes to ViSelectUploadResultListener with this activity.
		if(uploadToken != null) {
			UploadManager uploadManager = new UploadManager();
			String fileName = "app_" + System.currentTimeMillis() + ".jpg";
			uploadManager.put(selectedPath, fileName, uploadToken, new ViSelectUploadResultListener(ViSelectActivity.this, fileName), null);
		}
	}
}
