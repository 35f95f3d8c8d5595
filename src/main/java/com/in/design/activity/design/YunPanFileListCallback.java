/*
 * Loads a page of cloud files for YunPanActivity. loadMode 0 replaces fileList and builds a
 * CloudFileAdapter from the activity's type and status. loadMode 1 appends the page to fileList
 * and refreshes the existing adapter. A network failure, a null parse and a nonzero result all go
 * to pageFailed with the request's mode.
 */
package com.in.design.activity.design;

import android.view.View;

import com.in.design.R;
import com.in.design.adapter.CloudFileAdapter;
import com.in.design.bean.File;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class YunPanFileListCallback extends RequestCallBack<String> {
    final YunPanActivity activity;
    /**
     * 0 is a first load and 1 is a load-more page. Mode 1 needs fileList and multiSelection from
     * an earlier mode-0 load.
     */
    private final int loadMode;

    YunPanFileListCallback(YunPanActivity yunPanActivity, int loadMode) {
        this.activity = yunPanActivity;
        this.loadMode = loadMode;
    }

    @Override
    public void onFailure(HttpException httpException, String msg) {
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.showShortToast(this.activity.getResources().getString(R.string.getdata_fail));
        // pageFailed gets the same mode the request was made with, after the loading view is
        // hidden.
        this.activity.pageFailed(this.loadMode);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        this.activity.loadingView.setVisibility(View.GONE);
        File parseFile = ResponseParser.parseFile(responseInfo.result);
        if (parseFile != null && parseFile.getResult() == 0) {
            // Ten or more files keep load-more on; a shorter page turns it off.
            if (parseFile.getData().getFileList().size() > 9) {
                this.activity.listView.setPullLoadEnable(true);
            } else {
                this.activity.listView.setPullLoadEnable(false);
            }
            switch (this.loadMode) {
                case 0:
                    this.activity.fileList = parseFile.getData().getFileList();
                    this.activity.multiSelection = new CloudFileAdapter(this.activity.fileList, this.activity.type, this.activity.status);
                    // The check states are extended with the whole new list before the adapter is
                    // attached.
                    this.activity.multiSelection.extendCheckStates(this.activity.fileList);
                    this.activity.listView.setAdapter(this.activity.multiSelection);
                    break;
                case 1:
                    for (int i = 0; i < parseFile.getData().getFileList().size(); i++) {
                        this.activity.fileList.add(parseFile.getData().getFileList().get(i));
                    }
                    // Only the newly appended page is passed, matching the items just added to
                    // fileList.
                    this.activity.multiSelection.extendCheckStates(parseFile.getData().getFileList());
                    this.activity.multiSelection.notifyDataSetChanged();
                    break;
            }
            // Any other mode changes no list but still reaches resetRefreshState.
            this.activity.resetRefreshState();
        } else {
            this.activity.pageFailed(this.loadMode);
        }
    }
}
