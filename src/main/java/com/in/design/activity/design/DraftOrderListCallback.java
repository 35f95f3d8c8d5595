/*
 * Applies one page of the draft-order reply to DraftOkActivity through its shared orders,
 * orderAdapter, pageNo and listView fields. On failure it rolls the page counter back for
 * load-more and stops the list's loading state. On success it parses the reply, sets whether more
 * pages can be pulled, and then either replaces or extends the order list.
 */
package com.in.design.activity.design;

import android.view.View;

import com.in.design.R;
import com.in.design.adapter.DraftOrderAdapter;
import com.in.design.bean.DesinOrderList;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Loads one page of orders. loadMode 0 rebuilds the list, and any other mode appends to it.
 */
class DraftOrderListCallback extends RequestCallBack<String> {
    /**
     * Owning screen. All list state read and written here lives on it.
     */
    final DraftOkActivity activity;
    /**
     * Decides in onFailure whether pageNo is rolled back, and in onSuccess whether the list is
     * rebuilt or appended.
     */
    private final int loadMode;

    DraftOrderListCallback(DraftOkActivity activity, int loadMode) {
        this.activity = activity;
        this.loadMode = loadMode;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.showShortToast(this.activity.getResources().getString(R.string.getdata_fail));
        // The failed page is asked for again by the next load-more.
        if (this.loadMode != 0) {
            this.activity.pageNo--;
        }
        // Only the failure path calls stopLoading. The success path ends with setRefreshTimeNow
        // instead.
        this.activity.listView.stopLoading();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        this.activity.loadingView.setVisibility(View.GONE);
        try {
            DesinOrderList orderList = ResponseParser.parseDesinOrderList(responseInfo.result);
            // A null parse result or a non-zero result code leaves the list and the pull-to-load
            // setting untouched and shows no toast. An exception thrown while parsing or updating
            // is printed and swallowed, with the loading view already hidden.
            if (orderList != null && orderList.getResult() == 0) {
                // A page of more than 9 orders turns pull-to-load on. A page of 7 turns it off, so
                // the user can't pull for another page.
                if (orderList.getOrderList().size() > 9) {
                    this.activity.listView.setPullLoadEnable(true);
                } else {
                    this.activity.listView.setPullLoadEnable(false);
                }
                // Appending expects the orders list and orderAdapter from an earlier mode-0
                // load.
                if (this.loadMode != 0) {
                    for (int i = 0; i < orderList.getOrderList().size(); i++) {
                        this.activity.orders.add(orderList.getOrderList().get(i));
                    }
                    this.activity.orderAdapter.notifyDataSetChanged();
                } else {
                    // Mode 0 makes the parsed list itself the activity's orders and builds a fresh
                    // adapter on it.
                    this.activity.orders = orderList.getOrderList();
                    this.activity.orderAdapter = new DraftOrderAdapter(this.activity.orders);
                    this.activity.listView.setAdapter(this.activity.orderAdapter);
                }
                // Reached only after a result-0 reply has been applied, in either mode.
                this.activity.setRefreshTimeNow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
