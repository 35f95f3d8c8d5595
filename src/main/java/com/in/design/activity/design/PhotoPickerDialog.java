/*
 * A dialog at the bottom of the screen that offers UploadingActivity three choices: camera, album
 * or cancel. The constructor sizes the window and registers the dialog itself as click listener on
 * all three layouts. onClick then switches on the clicked view's id. Camera and album both start
 * an activity for result on UploadingActivity, so the image comes back to that activity under
 * REQUEST_CAMERA or REQUEST_GALLERY rather than to this dialog.
 */
package com.in.design.activity.design;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.in.design.R;

class PhotoPickerDialog extends Dialog implements View.OnClickListener {
    final UploadingActivity activity;
    private LinearLayout cameraLayout;
    private LinearLayout albumLayout;
    private LinearLayout cancelLayout;

    public PhotoPickerDialog(UploadingActivity activity, Context context) {
        super(context, R.style.PhotoDialog);
        this.activity = activity;
        setContentView(R.layout.dialog_photo);
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Only the width changes, to 80% of the display, so a 720-pixel-wide screen gives a
        // 576-pixel dialog. The height keeps the value the window attributes already had.
        p.width = (int) (d.getWidth() * 0.8d);
        dialogWindow.setAttributes(p);
        setCanceledOnTouchOutside(true);
        this.cameraLayout = (LinearLayout) findViewById(R.id.dialog_photo_camera);
        this.albumLayout = (LinearLayout) findViewById(R.id.dialog_photo_album);
        this.cancelLayout = (LinearLayout) findViewById(R.id.dialog_photo_cancel);
        this.cameraLayout.setOnClickListener(this);
        this.albumLayout.setOnClickListener(this);
        this.cancelLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch dismisses the dialog before acting, so it is gone when the chooser or camera
        // opens. Clicks from any other id are ignored.
        switch (v.getId()) {
            case R.id.dialog_photo_album:
                dismiss();
                // REQUEST_GALLERY marks album picks. OPENABLE limits the chooser to content that
                // can be opened as a stream.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                this.activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), UploadingActivity.REQUEST_GALLERY);
                return;
            case R.id.dialog_photo_camera:
                dismiss();
                // The camera path needs external storage in the "mounted" state, because the
                // capture target is created in external MediaStore images. Otherwise only a toast
                // shows and no camera starts.
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    ContentValues values = new ContentValues();
                    // Inserts an empty image row and keeps its Uri on the activity, not the
                    // dialog, because the dialog is already dismissed by the time the capture
                    // result arrives.
                    this.activity.photoUri = this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // The "output" extra makes the camera write the full image to photoUri.
                    // REQUEST_CAMERA marks camera captures.
                    captureIntent.putExtra("output", this.activity.photoUri);
                    this.activity.startActivityForResult(captureIntent, UploadingActivity.REQUEST_CAMERA);
                    return;
                }
                this.activity.showShortToast("请检查内存卡");
                return;
            case R.id.dialog_photo_cancel:
                dismiss();
                return;
            default:
                return;
        }
    }
}
