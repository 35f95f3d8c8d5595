/*
 * Handles the server reply to the cancel request sent by OrderInfoActivity.cancelOrder. Both
 * handlers dismiss the progress dialog that cancelOrder showed. On result 0 the activity reports
 * success, sets result code 10 and finishes. A non-zero result or a failed request only shows a
 * toast.
 */
package com.in.design.activity.order;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

/**
 * 取消订单数据请求
 */
class CancelOrderCallback extends RequestCallBack<String> {
    final OrderInfoActivity activity;

    CancelOrderCallback(OrderInfoActivity activitycontext) {
        this.activity = activitycontext;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        activity.showShortToast("取消订单失败");
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        activity.dismissProgressDialog();
        try {
            JSONObject json = new JSONObject(ResponseParser.extractData(responseInfo.result));
            if (json.getInt("result") == 0) {
                activity.showShortToast("取消订单成功");
                // Result code 10 makes OrderListActivity.onActivityResult go back to page 1 and
                // fetch the list again.
                activity.setResult(10);
                activity.finish();
            } else {
                // A non-zero result shows the server's msg. JSON errors show the failure toast.
                activity.showShortToast(json.getString("msg"));
            }
        } catch (Exception e) {
            activity.showShortToast("取消订单失败");
        }
    }
}
