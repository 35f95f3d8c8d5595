/*
 * Fetches the token needed for an upload in ViSelectActivity. On result 0 it stores data.Token in
 * uploadToken and then calls uploading. A network failure or a nonzero result closes the progress
 * dialog and shows an upload-failed toast.
 */
package com.in.design.activity.design;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class ViSelectUploadTokenCallback extends RequestCallBack<String> {
    final ViSelectActivity activity;

    ViSelectUploadTokenCallback(ViSelectActivity viSelectActivity) {
        this.activity = viSelectActivity;
    }

    @Override
    public void onFailure(HttpException httpException, String s) {
        this.activity.dismissProgressDialog();
        this.activity.showShortToast("上传失败！");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            // No data closes the progress dialog with a failure toast; bad JSON or missing keys
            // are only logged.
            String data = ResponseParser.extractData(responseInfo.result);
            if (data != null) {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.getInt("result") == 0) {
                    // The token is stored on the activity field before uploading runs, because it
                    // is not passed as an argument.
                    this.activity.uploadToken = jsonObject.getJSONObject("data").getString("Token");
                    this.activity.uploading();
                    // Returning here keeps the progress dialog open while the upload continues.
                    return;
                }
                this.activity.dismissProgressDialog();
                this.activity.showShortToast("上传失败！");
            } else {
                this.activity.dismissProgressDialog();
                this.activity.showShortToast("上传失败！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
