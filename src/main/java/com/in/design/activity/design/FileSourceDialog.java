/*
 * A dialog for ViSelectActivity that offers camera, album or cancel. Every tap closes it first,
 * then starts the chosen request for a result, and the request code tells the activity which
 * branch to read. The camera branch writes to the activity's photoFile, so that file must be set
 * before the dialog is used.
 */
package com.in.design.activity.design;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.in.design.R;

/**
 * Lets the user take a photo or pick one from the album as a file to upload.
 */
class FileSourceDialog extends Dialog implements View.OnClickListener {
    final ViSelectActivity activity;

    public FileSourceDialog(ViSelectActivity activity, Context context) {
        super(context, R.style.PhotoDialog);
        this.activity = activity;
        setContentView(R.layout.dialog_photo);
        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // At the bottom, 80% of the display width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        // For example, a display 1080 pixels wide gives a dialog width of 864; the height stays as
        // the layout and style set it.
        p.width = (int) (d.getWidth() * 0.8d);
        dialogWindow.setAttributes(p);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.dialog_photo_camera).setOnClickListener(this);
        findViewById(R.id.dialog_photo_album).setOnClickListener(this);
        findViewById(R.id.dialog_photo_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Because the dialog is dismissed before the switch, cancel and any other id simply close
        // it.
        dismiss();
        switch (v.getId()) {
            case R.id.dialog_photo_album:
                // REQUEST_GALLERY: the activity reads the picked image from data.getData().
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("image/*");
                this.activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), ViSelectActivity.REQUEST_GALLERY);
                return;
            case R.id.dialog_photo_camera:
                // "mounted" is the value of Environment.MEDIA_MOUNTED; without mounted external
                // storage, the camera is not started and a toast is shown instead.
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    // REQUEST_CAMERA: the camera writes the photo to the activity's photoFile.
                    Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // "output" is the MediaStore.EXTRA_OUTPUT key; with it set, the camera saves
                    // the full photo to that file.
                    captureIntent.putExtra("output", Uri.fromFile(this.activity.photoFile));
                    this.activity.startActivityForResult(captureIntent, ViSelectActivity.REQUEST_CAMERA);
                    return;
                }
                this.activity.showShortToast("请检查内存卡");
                return;
            default:
                return;
        }
    }
}
