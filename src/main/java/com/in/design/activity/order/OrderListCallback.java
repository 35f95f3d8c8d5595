/*
 * Handles one order-list response for OrderListActivity, in the load mode fixed when loadOrders
 * created it. Mode 0 replaces the activity's list and builds a new OrderAdapter. Any other mode
 * appends the page to the existing list, so it needs an earlier successful mode-0 load. Both
 * handlers hide the loading view.
 */
package com.in.design.activity.order;

import android.view.View;

import com.in.design.R;
import com.in.design.adapter.OrderAdapter;
import com.in.design.bean.DesinOrderList;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class OrderListCallback extends RequestCallBack<String> {
	final OrderListActivity activity;
	private final int loadMode;

	OrderListCallback(OrderListActivity activity, int loadMode) {

		this.activity = activity;
		this.loadMode = loadMode;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		activity.loadingView.setVisibility(View.GONE);
		// A page that did not load is asked for again by the next load-more.
		if(loadMode!=0){
			activity.pageIndex--;
		}
		activity.listView.stopLoading();
		activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		activity.loadingView.setVisibility(View.GONE);
		try {
			DesinOrderList orderList = ResponseParser.parseDesinOrderList(responseInfo.result);
			// A null or non-zero result is handled as a failed request.
			if(null!=orderList&&0==orderList.getResult()){
				// 返回条数达到一页时才允许加载更多
				if(orderList.getOrderList().size()>9){
					// With pageSize 10, a page of 10 orders enables load-more, while a page of 7
					// disables it because the list has ended.
					activity.listView.setPullLoadEnable(true);
				}else{
					activity.listView.setPullLoadEnable(false);
				}
				if(loadMode!=0){
					for(int i=0;i<orderList.getOrderList().size();i++){
						activity.orderList.add(orderList.getOrderList().get(i));
					}
					activity.adapter.notifyDataSetChanged();
				}else{
					activity.orderList = orderList.getOrderList();
					// The adapter gets the activity's type, the same value passed on to the detail
					// page.
					activity.adapter = new OrderAdapter(activity.orderList,activity.type);
					activity.listView.setAdapter(activity.adapter);
				}
				activity.finishRefresh();
			}else{
				// Nulls are passed because onFailure reads neither argument.
				onFailure(null, null);
			}
		} catch (Exception e) {
			// Parse or list errors are only logged, with no toast.
			e.printStackTrace();
		}
	}
}
