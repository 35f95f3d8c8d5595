/*
 * Loads a page of the user's design files for YunPanActivity. loadMode 0 replaces pdfList and
 * builds a UserDesignFileAdapter from status and type. loadMode 1 appends the page to pdfList,
 * extends the adapter's checked states by the new entries and redraws. Failures and unusable
 * results go to pageFailed with the same mode.
 */
package com.in.design.activity.design;

import android.view.View;

import com.in.design.R;
import com.in.design.adapter.UserDesignFileAdapter;
import com.in.design.bean.DesignFile;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class YunPanUserDesignCallback extends RequestCallBack<String> {
    final YunPanActivity activity;
    /**
     * 0 is a first load and 1 is load-more. Mode 1 needs pdfList and singleSelection from an
     * earlier mode-0 load.
     */
    private final int loadMode;

    YunPanUserDesignCallback(YunPanActivity yunPanActivity, int loadMode) {
        this.activity = yunPanActivity;
        this.loadMode = loadMode;
    }

    @Override
    public void onFailure(HttpException httpException, String msg) {
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.showShortToast(this.activity.getResources().getString(R.string.getdata_fail));
        // The loading view is hidden before pageFailed receives the request's mode.
        this.activity.pageFailed(this.loadMode);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        this.activity.loadingView.setVisibility(View.GONE);
        DesignFile designFile = ResponseParser.parseDesignFile(responseInfo.result);
        if (designFile != null && designFile.getResult() == 0) {
            // Ten or more design files keep load-more on; fewer turn it off.
            if (designFile.getData().getUserDesignFileList().size() > 9) {
                this.activity.listView.setPullLoadEnable(true);
            } else {
                this.activity.listView.setPullLoadEnable(false);
            }
            switch (this.loadMode) {
                case 0:
                    this.activity.pdfList = designFile.getData().getUserDesignFileList();
                    // The constructor takes status before type, unlike CloudFileAdapter. No
                    // extendCheckedStates call is made on this path.
                    this.activity.singleSelection = new UserDesignFileAdapter(this.activity.pdfList, this.activity.status, this.activity.type);
                    this.activity.listView.setAdapter(this.activity.singleSelection);
                    break;
                case 1:
                    for (int i = 0; i < designFile.getData().getUserDesignFileList().size(); i++) {
                        this.activity.pdfList.add(designFile.getData().getUserDesignFileList().get(i));
                    }
                    // Only the new page is passed, matching the entries just appended to pdfList.
                    this.activity.singleSelection.extendCheckedStates(designFile.getData().getUserDesignFileList());
                    this.activity.singleSelection.notifyDataSetChanged();
                    break;
            }
            // Modes other than 0 and 1 still reach resetRefreshState without changing pdfList.
            this.activity.resetRefreshState();
        } else {
            this.activity.pageFailed(this.loadMode);
        }
    }
}
