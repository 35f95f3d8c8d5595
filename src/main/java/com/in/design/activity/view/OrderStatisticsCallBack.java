/*
 * Fills MyCenterView's three order count badges from the order statistics reply, or shows a
 * failure toast when the request fails.
 */
package com.in.design.activity.view;

import android.view.View;

import com.in.design.R;
import com.in.design.bean.OrderStatistics;
import com.in.design.bean.OrderStatisticsResult;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

class OrderStatisticsCallBack extends RequestCallBack<String> {
		
		final MyCenterView owner;

		OrderStatisticsCallBack(MyCenterView owner) {
			super();
			this.owner = owner;
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			owner.showShortToast(owner.activity.getResources().getString(R.string.getdata_fail));
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			try {
				OrderStatistics orderStatistics = ResponseParser.parseOrderStatistics(responseInfo.result);
				if (orderStatistics != null && orderStatistics.getResult() == 0) {
					// Entries 0, 1 and 2 feed the obligation, production and recipient badges; a
					// shorter list throws, the exception is printed, and badges set before it keep
					// their new state.
					List<OrderStatisticsResult> orderStatisticsList = orderStatistics.getData();
					
					// Each badge caps at 999, so 1200 shows 999; 0 makes it INVISIBLE, keeping its
					// layout space, and 7 shows 7. Nothing in this class makes a hidden badge
					// visible again.
					if (orderStatisticsList.get(0).getNum() > 999) {
						owner.tvObligation.setText("999");
					} else if (orderStatisticsList.get(0).getNum() == 0) {
						owner.tvObligation.setVisibility(View.INVISIBLE);
					} else {
						owner.tvObligation.setText(String.valueOf(orderStatisticsList.get(0).getNum()));
					}
					if(orderStatisticsList.get(1).getNum()> 999){
						owner.tvProduction.setText("999");
					}else if (orderStatisticsList.get(1).getNum() == 0) {
						owner.tvProduction.setVisibility(View.INVISIBLE);
					} else {
						owner.tvProduction.setText(String.valueOf(orderStatisticsList.get(1).getNum()));
					}
					if(orderStatisticsList.get(2).getNum()> 999){
						owner.tvRecipient.setText("999");
					}else if (orderStatisticsList.get(2).getNum() == 0) {
						owner.tvRecipient.setVisibility(View.INVISIBLE);
					} else {
						owner.tvRecipient.setText(String.valueOf(orderStatisticsList.get(2).getNum()));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
}
