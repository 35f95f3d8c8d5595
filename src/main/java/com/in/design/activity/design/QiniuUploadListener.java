package com.in.design.activity.design;

import android.util.Log;

import org.json.JSONObject;

/**
 * Follows the front image upload and starts the back upload only after it.
 */
class QiniuUploadListener implements com.qiniu.android.storage.UpCompletionHandler {
    final UploadingActivity activity;
    private final com.qiniu.android.storage.UploadManager uploader;
    private final String fileName;

    QiniuUploadListener(UploadingActivity activity, com.qiniu.android.storage.UploadManager uploader, String fileName) {
        this.activity = activity;
        this.uploader = uploader;
        this.fileName = fileName;
    }

    @Override
    public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject res) {
        Log.i("qiniu1", "res1:" + res);
        // When info.isOK() is false the progress dialog closes, a failure toast shows and no back
        // upload starts.
        if (info.isOK()) {
            // front side is up, now upload the back side
            String backName = "app_" + System.currentTimeMillis() + ".jpg";
            // The back name is built from the current millis, so "app_1234.jpg" comes from millis
            // 1234. fileName is passed on so both names reach the result.
            this.uploader.put(this.activity.backPath, backName, this.activity.uploadPath, new QiniuBackUploadListener(this, this.fileName, backName), null);
        } else {
            this.activity.dismissProgressDialog();
            this.activity.showShortToast("上传失败！");
        }
    }
}
