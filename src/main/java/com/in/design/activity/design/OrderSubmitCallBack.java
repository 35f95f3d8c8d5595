/*
 * Handles the reply to an order submission from DesignCardActivity. A null payload is treated as
 * an expired login: stored login data and the app's user are cleared and the login screen opens.
 * For result 0, resultType selects the pay screen, the success screen or a failure toast. Any
 * other result shows the server's msg.
 */
package com.in.design.activity.design;

import android.content.Intent;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.login.LoginActivity;
import com.in.design.activity.pay.PayActivity;
import com.in.design.activity.pay.PaySuccessActivity;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 提交订单的回调
 */
class OrderSubmitCallBack extends RequestCallBack<String> {
	final DesignCardActivity activity;
	
	OrderSubmitCallBack(final DesignCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		activity.dismissProgressDialog();
		
		activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		// The progress dialog is dismissed before parsing, so it closes on every outcome,
		// including exceptions.
		activity.dismissProgressDialog();
		
		try {
			String data = ResponseParser.extractData(response.result);
			if (data == null) {
				activity.showShortToast("用户信息已过期，请重新登陆！");
				// 删除登录信息
				InApplication.getInstance().getStorage().put("login_data", (Serializable) null);
				// 置空User，跳转登录界面
				InApplication.getInstance().setLogin(null);
				// The login screen is started before finish(), so the user lands there rather than
				// on the previous screen.
				activity.startActivity(new Intent(activity, LoginActivity.class));
				activity.finish();
			} else {
				/**
				 * 提交设计需求结果
				 */
				JSONObject myJsonObject = new JSONObject(data);
				if (myJsonObject.getInt("result") == 0) {
					// 获取orderCode
					String orderCode = myJsonObject.getString("orderCode");
					// 获取订单类型
					int type = myJsonObject.getInt("resultType");
					// 获取类别
					myJsonObject.getString("type");
					// Types 0 and 1 both open PayActivity with order_id, and 2 and 6 both go to
					// the success screen. Types 3, 4 and 5 show a failure toast, and any other
					// value does nothing.
					switch (type) {
						case 0:
							// 跳转到支付界面
							Intent intent = new Intent(activity, PayActivity.class);
							intent.putExtra("order_id", orderCode);
							activity.startActivity(intent);
							break;
						case 1:
							// 跳转到支付界面
							Intent it = new Intent(activity, PayActivity.class);
							it.putExtra("order_id", orderCode);
							activity.startActivity(it);
							break;
						// The order code and amount are stored on InApplication before
						// PaySuccessActivity is launched.
						case 2:
							// 跳转到支付成功界面
							InApplication.getInstance().setPayOrderCode(orderCode);
							// 存储该订单价格
							InApplication.getInstance().setPayAmount(activity.userPrice + activity.designPrice+"");
							activity.startActivity(new Intent(activity, PaySuccessActivity.class));
							
							// Finishing after the launch removes the order form, so going back
							// from the success screen does not return to it.
							activity.finish();
							
							activity.showShortToast("提交订单成功！");
							break;
						case 3:
							activity.showShortToast("提交订单失败!");
							break;
						case 4:
							activity.showShortToast("提交订单失败!");
							break;
						case 5:
							// 提交失败
							activity.showShortToast("提交订单失败!");
							break;
						case 6:
							// 下单成功
							InApplication.getInstance().setPayOrderCode(orderCode);
							// 存储该订单价格
							InApplication.getInstance().setPayAmount(activity.userPrice + activity.designPrice+"");
							activity.startActivity(new Intent(activity, PaySuccessActivity.class));
							
							activity.finish();
							
							activity.showShortToast("提交订单成功！");
							break;
						default:
							break;
					}

				} else {
					String msg = myJsonObject.getString("msg");
					activity.showShortToast(msg);
				}
			}
		} catch (Exception e) {
			// Unlike the other callbacks here, a parse error, such as a missing orderCode or
			// resultType, also shows the generic failure toast.
			e.printStackTrace();
			activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
		}
	}
}
