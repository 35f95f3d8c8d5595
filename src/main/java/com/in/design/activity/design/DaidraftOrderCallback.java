/*
 * Handles the order-list response for DaidraftActivity. loadMode 0 replaces orders and builds a
 * new DesignOrderAdapter for the list view; any other mode appends the page to orders and notifies
 * the existing adapter. Both outcomes hide the loading view first.
 */
package com.in.design.activity.design;

import android.view.View;

import com.in.design.R;
import com.in.design.adapter.DesignOrderAdapter;
import com.in.design.bean.DesinOrderList;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class DaidraftOrderCallback extends RequestCallBack<String> {
    final DaidraftActivity activity;
    /**
     * 0 means a first load or refresh. Any other value means load-more, which needs orders and
     * adapter from an earlier mode-0 load.
     */
    private final int loadMode;

    DaidraftOrderCallback(DaidraftActivity daidraftActivity, int loadMode) {
        this.activity = daidraftActivity;
        this.loadMode = loadMode;
    }

    @Override
    public void onFailure(HttpException httpException, String msg) {
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.showShortToast(this.activity.getResources().getString(R.string.getdata_fail));
        // The failed page is asked for again by the next load-more.
        if (this.loadMode != 0) {
            this.activity.pageIndex--;
        }
        this.activity.stopRefresh();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        this.activity.loadingView.setVisibility(View.GONE);
        try {
            DesinOrderList orderList = ResponseParser.parseDesinOrderList(responseInfo.result);
            if (orderList != null && orderList.getResult() == 0) {
                // A page of 10 or more orders leaves load-more on. A page of 9 or fewer is taken
                // as the last page, so load-more is turned off.
                if (orderList.getOrderList().size() > 9) {
                    this.activity.listView.setPullLoadEnable(true);
                } else {
                    this.activity.listView.setPullLoadEnable(false);
                }
                if (this.loadMode != 0) {
                    for (int i = 0; i < orderList.getOrderList().size(); i++) {
                        this.activity.orders.add(orderList.getOrderList().get(i));
                    }
                    this.activity.adapter.notifyDataSetChanged();
                } else {
                    // The parsed list itself becomes orders, so later load-more pages are added to
                    // this same list.
                    this.activity.orders = orderList.getOrderList();
                    this.activity.adapter = new DesignOrderAdapter(this.activity.orders);
                    this.activity.listView.setAdapter(this.activity.adapter);
                }
                // stopRefresh runs only on this success path. A null parse or a nonzero result
                // skips it and leaves pageIndex as it is.
                this.activity.stopRefresh();
            }
        } catch (Exception e) {
            // Any exception while parsing or updating the list is only logged; the loading view is
            // already hidden by then.
            e.printStackTrace();
        }
    }
}
