/*
 * Handles a request reply for UpdateDemandActivity. Both paths close the progress dialog first,
 * and a network failure shows the fetch-failed toast. On success, the extracted data string must
 * parse as JSON with result 0. The callback then toasts, sets result code 10 and finishes. Any
 * other outcome leaves the screen open with no message.
 */
package com.in.design.activity.design;

import com.in.design.R;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class UpdateDemandCallback extends RequestCallBack<String> {
    final UpdateDemandActivity activity;

    UpdateDemandCallback(UpdateDemandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        this.activity.dismissProgressDialog();
        this.activity.showShortToast(this.activity.getResources().getString(R.string.getdata_fail));
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        this.activity.dismissProgressDialog();
        try {
            String data = ResponseParser.extractData(responseInfo.result);
            if (data != null && new JSONObject(data).getInt("result") == 0) {
                this.activity.showShortToast("修改成功!");
                this.activity.setResult(10);
                this.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
