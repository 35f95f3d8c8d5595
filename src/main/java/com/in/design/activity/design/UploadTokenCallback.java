/*
 * Stores the token from the token request's reply in UploadingActivity's uploadPath.
 * QiniuUploadListener later passes that field as the token argument of UploadManager.put for the
 * back-side upload. A failure, a null data string, a non-zero result or a JSON error leaves
 * uploadPath unchanged and shows nothing.
 */
package com.in.design.activity.design;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class UploadTokenCallback extends RequestCallBack<String> {
    final UploadingActivity activity;

    UploadTokenCallback(UploadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            String data = ResponseParser.extractData(responseInfo.result);
            if (data != null) {
                JSONObject json = new JSONObject(data);
                if (json.getInt("result") == 0) {
                    this.activity.uploadPath = json.getJSONObject("data").getString("Token");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
