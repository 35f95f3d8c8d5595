/*
 * Fills the payment screen from an order-detail response. It parses the reply and shows the order
 * code, type, time and total. It lists the payments already made and stores the amount still due
 * in activity.amount, which later payment requests read. Any failure hides the loading view and
 * shows the fetch-failed toast.
 */
package com.in.design.activity.pay;

import android.view.View;

import com.in.design.bean.OrderInfoList;
import com.in.design.bean.OrderPayList;
import com.in.design.bean.OrderProductList;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.text.DecimalFormat;
import java.util.List;

import com.in.design.R;

class OrderInfoCallback extends RequestCallBack<String> {
	final PayActivity activity;

	OrderInfoCallback(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		activity.loadingView.setVisibility(View.GONE);
		activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
	}

	@Override
	public void onSuccess(ResponseInfo<String> resultInfo) {
		activity.loadingView.setVisibility(View.GONE);
		try {
			activity.orderInfo = ResponseParser.parseOrderInfo(resultInfo.result);
			if (activity.orderInfo != null && activity.orderInfo.getResult() == 0) {
				// Only the first order is shown; an empty order or product list throws into the
				// catch below, which shows the failure toast.
				OrderInfoList orderInfoList = activity.orderInfo.getOrderList().get(0);
				OrderProductList productList = activity.orderInfo.getOrderList().get(0).getOrderProductList().get(0);
				
				activity.orderCodeView.setText(orderInfoList.getOrderCode());
				// Types other than 0, 5 and 10 leave whatever text the type view already had.
				if (orderInfoList.getType() == 0) {
					activity.orderTypeView.setText("印刷订单");
				} else if (orderInfoList.getType() == 5) {
					activity.orderTypeView.setText("套餐订单");
				} else if (orderInfoList.getType() == 10) {
					activity.orderTypeView.setText("设计服务");
				}
				
				activity.recordTimeView.setText(orderInfoList.getRecordTimeStr());
				// The pattern gives at least one integer digit and exactly two decimals, e.g. 5
				// becomes 5.00 and 1234.5 becomes 1234.50.
				DecimalFormat df = new DecimalFormat("######0.00");
				activity.orderPriceView.setText(df.format(orderInfoList.getTotalPrice()) + "元");
				// Reset before summing so a repeated response does not add onto an earlier paid
				// total.
				activity.amount = 0;
				List<OrderPayList> orderPayList = orderInfoList.getOrderPayList();							
				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < orderPayList.size(); i++) {
					// Only entries with pay status 1 count toward the paid sum and the listed
					// lines; the newline is left off only when the entry is the last one in the
					// list.
					if (orderPayList.get(i).getPayStatus() == 1) {
						activity.amount += orderPayList.get(i).getAmount();
						if (i == orderPayList.size() - 1) {
							sb.append(orderPayList.get(i).getPayName() + df.format(orderPayList.get(i).getAmount()) + "元");
						} else {
							sb.append(orderPayList.get(i).getPayName() + df.format(orderPayList.get(i).getAmount()) + "元\n");
						}			
					}
				}				
				if(sb.toString()==null || "".equals(sb.toString()))
					activity.payInfoView.setText("无");
				else
					activity.payInfoView.setText(sb.toString());
				
				// Amount due is total minus paid: a total of 100 with a status-1 entry of 30 and a
				// status-0 entry of 20 gives 70.00.
				activity.amount = orderInfoList.getTotalPrice() - activity.amount;
				activity.needPriceView.setText(df.format(activity.amount) + "元");
			} else {
				activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
		}
	}
	
}
