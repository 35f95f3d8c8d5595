/*
 * Completion handler for the back-side upload, which QiniuUploadListener starts once the front
 * side succeeds. QiniuUploadListener passes in the front key and the back key it generated. On
 * success, the handler returns both keys and their URLs to the activity that started
 * UploadingActivity, then finishes it.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;

class QiniuBackUploadListener implements com.qiniu.android.storage.UpCompletionHandler {
    final QiniuUploadListener uploadListener;
    private final String fileName;
    private final String backName;

    QiniuBackUploadListener(QiniuUploadListener uploadListener, String fileName, String backName) {
        this.uploadListener = uploadListener;
        this.fileName = fileName;
        this.backName = backName;
    }

    @Override
    public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject res) {
        Log.i("qiniu2", "res2:" + res);
        // When info.isOK() is false the progress dialog closes, a failure toast shows and the screen
        // stays open.
        if (info.isOK()) {
            this.uploadListener.activity.showShortToast("上传成功!");
            this.uploadListener.activity.dismissProgressDialog();
            Intent intent = new Intent();
            // Each URL is the fixed host prefix followed by the upload key, so key app_123.jpg
            // becomes the prefix plus app_123.jpg.
            intent.putExtra("正面文件路径", "http://cloud.printshop.example/" + this.fileName);
            intent.putExtra("反面文件路径", "http://cloud.printshop.example/" + this.backName);
            intent.putExtra("正面文件名称", this.fileName);
            intent.putExtra("反面文件名称", this.backName);
            // Result code 101 carries four extras, a URL and a name for each side. Code reading
            // the result must use these exact extra keys.
            this.uploadListener.activity.setResult(101, intent);
            this.uploadListener.activity.finish();
        } else {
            this.uploadListener.activity.dismissProgressDialog();
            this.uploadListener.activity.showShortToast("上传失败！");
        }
    }
}
