/*
 * Fills the payment-success screen from an order-detail response with the order code, record time,
 * paid entries and status text. Unlike the payment screen's handler, it computes no remaining
 * amount. It also shows no toast when the result code is non-zero or parsing throws, so in those
 * cases the views keep their previous contents.
 */
package com.in.design.activity.pay;

import android.view.View;

import com.in.design.R;
import com.in.design.bean.OrderInfoList;
import com.in.design.bean.OrderPayList;
import com.in.design.bean.OrderProductList;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.text.DecimalFormat;
import java.util.List;

class PaySuccessInfoCallback extends RequestCallBack<String> {
	final PaySuccessActivity activity;

	PaySuccessInfoCallback(PaySuccessActivity activity) {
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
				// catch, which only logs.
				OrderInfoList orderInfoList = activity.orderInfo.getOrderList().get(0);
				OrderProductList productList = activity.orderInfo.getOrderList().get(0).getOrderProductList().get(0);
				
				activity.orderCodeView.setText(orderInfoList.getOrderCode());				
				activity.recordTimeView.setText(orderInfoList.getRecordTimeStr());
				DecimalFormat df = new DecimalFormat("######0.00");

				List<OrderPayList> orderPayList = orderInfoList.getOrderPayList();							
				StringBuffer sb = new StringBuffer();
				// Each line is the pay name, the amount with two decimals and 元; for example, a
				// status-1 entry of 30 shows its name followed by 30.00元. Entries whose status is
				// not 1 are skipped.
				for (int i = 0; i < orderPayList.size(); i++) {
					if (orderPayList.get(i).getPayStatus() == 1) {
						if (i == orderPayList.size() - 1) {
							sb.append(orderPayList.get(i).getPayName() + df.format(orderPayList.get(i).getAmount()) + "元");
						} else {
							sb.append(orderPayList.get(i).getPayName() + df.format(orderPayList.get(i).getAmount()) + "元\n");
						}			
					}
				}				
				// An empty buffer, meaning no paid entries, shows the placeholder text instead.
				if(sb.toString()==null || "".equals(sb.toString()))
					activity.payInfoView.setText("无");
				else
					activity.payInfoView.setText(sb.toString());
				
				activity.statusView.setText(orderInfoList.getStatusStr());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
