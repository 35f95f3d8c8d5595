/*
 * Applies one page of the template-list reply to TemplateActivity through its shared discovery,
 * discoveryResults, templateAdapter, pageNum and listView fields. The reply is read with the
 * discovery parser. In both modes, the entry whose objectId matches templateId is kept out of the
 * shown list. Mode 0 replaces the list and builds a new adapter with nothing selected, and any
 * other mode appends to the existing list.
 */
package com.in.design.activity.design;

import android.view.View;

import com.in.design.R;
import com.in.design.adapter.TemplateAdapter;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class TemplateListCallback extends RequestCallBack<String> {
    final TemplateActivity activity;
    private final int loadMode;

    TemplateListCallback(TemplateActivity activity, int loadMode) {
        this.activity = activity;
        this.loadMode = loadMode;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.showShortToast(this.activity.getResources().getString(R.string.getdata_fail));
        // The failed page is asked for again by the next load-more.
        if (this.loadMode != 0) {
            this.activity.pageNum--;
        }
        this.activity.resetRefreshState();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        this.activity.loadingView.setVisibility(View.GONE);
        try {
            this.activity.discovery = ResponseParser.parseDiscovery(responseInfo.result);
            // A null parse result throws here and is handled by the catch block below. When
            // getSuccess is false, nothing further runs: the list, the pull-to-load setting and
            // the refresh state stay as they were.
            if (this.activity.discovery.getSuccess()) {
                // Counts the raw page before the current template is dropped. A page of 10 that
                // contains it still enables load-more while showing 9.
                if (this.activity.discovery.getResult().size() > 9) {
                    this.activity.listView.setPullLoadEnable(true);
                } else {
                    this.activity.listView.setPullLoadEnable(false);
                }
                // the current template is left out of the list
                if (this.loadMode == 0) {
                    // discoveryResults is the parsed list itself, so removing from it also shrinks
                    // discovery.getResult(), and the loop bound rereads that size on each pass.
                    this.activity.discoveryResults = this.activity.discovery.getResult();
                    for (int i = 0; i < this.activity.discovery.getResult().size(); i++) {
                        // Appending "" turns objectId into a string so it can be compared with
                        // templateId. For example, objectId 42 matches templateId "42".
                        if ((this.activity.discovery.getResult().get(i).getObjectId() + "").equals(this.activity.templateId)) {
                            this.activity.discoveryResults.remove(i);
                        }
                    }
                    this.activity.templateAdapter = new TemplateAdapter(this.activity.discoveryResults, this.activity);
                    // A fresh adapter starts at -1, so a reload clears any earlier pick and
                    // TemplateItemClickListener's toggle starts with nothing selected.
                    this.activity.templateAdapter.setSelected(-1);
                    this.activity.listView.setAdapter(this.activity.templateAdapter);
                } else {
                    // Appending skips the current template and expects discoveryResults and
                    // templateAdapter from an earlier mode-0 load.
                    for (int i = 0; i < this.activity.discovery.getResult().size(); i++) {
                        // Only entries whose id differs from templateId are appended. The
                        // pull-to-load decision above still counted all of them.
                        if (!(this.activity.discovery.getResult().get(i).getObjectId() + "").equals(this.activity.templateId)) {
                            this.activity.discoveryResults.add(this.activity.discovery.getResult().get(i));
                        }
                    }
                    this.activity.templateAdapter.notifyDataSetChanged();
                }
                // The refresh state resets here after a success reply, and also on a failure or a
                // reply that can't be read.
                this.activity.resetRefreshState();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A thrown exception is handled like a network failure: it shows the fetch-failed
            // toast and resets the refresh state.
            this.activity.showShortToast(this.activity.getResources().getString(R.string.getdata_fail));
            this.activity.resetRefreshState();
        }
    }
}
