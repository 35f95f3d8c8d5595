package com.in.design.activity.design;

import android.view.View;

import com.in.design.R;
import com.in.design.adapter.DiscoveryAdapter;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Loads one page of discoveries. loadMode 0 rebuilds the list, and other modes append.
 */
class DiscoveryListCallback extends RequestCallBack<String> {
    final CollectActivity activity;
    private final int loadMode;

    DiscoveryListCallback(CollectActivity activity, int loadMode) {
        this.activity = activity;
        this.loadMode = loadMode;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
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
            // The parsed reply is kept on the activity even when it reports no success.
            this.activity.discovery = ResponseParser.parseDiscovery(responseInfo.result);
            // This uses the success flag, not a result code.
            if (this.activity.discovery != null && this.activity.discovery.getSuccess()) {
                // Load-more stays on only while a page returns at least 10 items. For example, 10
                // enables it and 9 turns it off.
                if (this.activity.discovery.getResult().size() > 9) {
                    this.activity.listView.setPullLoadEnable(true);
                } else {
                    this.activity.listView.setPullLoadEnable(false);
                }
                // Appending expects the results list and adapter built by an earlier mode-0
                // load.
                if (this.loadMode != 0) {
                    for (int i = 0; i < this.activity.discovery.getResult().size(); i++) {
                        this.activity.results.add(this.activity.discovery.getResult().get(i));
                    }
                    this.activity.adapter.notifyDataSetChanged();
                } else {
                    this.activity.results = this.activity.discovery.getResult();
                    this.activity.adapter = new DiscoveryAdapter(this.activity.context, this.activity.results);
                    this.activity.listView.setAdapter(this.activity.adapter);
                }
                // Refresh is stopped here on success and in onFailure; parse errors skip it.
                this.activity.stopRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
