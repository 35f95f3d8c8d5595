/*
 * Handles the reply to the updateManuscript request sent by DraftSubmitClickListener, and reaches
 * the screen through listener.dialog.activity. Both paths close the progress dialog first, and a
 * network failure shows a failure toast.
 */
package com.in.design.activity.design;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class DraftSubmitCallback extends RequestCallBack<String> {
    final DraftSubmitClickListener listener;

    DraftSubmitCallback(DraftSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        this.listener.dialog.activity.dismissProgressDialog();
        this.listener.dialog.activity.showShortToast("定稿失败!");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        this.listener.dialog.activity.dismissProgressDialog();
        try {
            String data = ResponseParser.extractData(responseInfo.result);
            // Success needs a non-null data string whose JSON has result 0. The callback then
            // toasts, sets result code 11 for the caller and finishes. Any other result, or a JSON
            // error, leaves the screen open with no toast.
            if (data != null && new JSONObject(data).getInt("result") == 0) {
                this.listener.dialog.activity.showShortToast("定稿成功!");
                this.listener.dialog.activity.setResult(11);
                this.listener.dialog.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
