/*
 * Fills ViListActivity's list from a file-list reply. Both outcomes hide the loading view, and a
 * failure also shows the fetch-failed toast. On success, a new ViListAdapter over the parsed file
 * list is kept in the activity's adapter field and set on listView. This happens only when the
 * parsed File is non-null with result 0. Otherwise the list stays as it was.
 */
package com.in.design.activity.design;

import android.view.View;

import com.in.design.R;
import com.in.design.adapter.ViListAdapter;
import com.in.design.bean.File;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ViListCallback extends RequestCallBack<String> {
    final ViListActivity activity;

    ViListCallback(ViListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.showShortToast(this.activity.getResources().getString(R.string.getdata_fail));
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        this.activity.loadingView.setVisibility(View.GONE);
        File file = ResponseParser.parseFile(responseInfo.result);
        if (file != null && file.getResult() == 0) {
            this.activity.adapter = new ViListAdapter(file.getData().getFileList());
            this.activity.listView.setAdapter(this.activity.adapter);
        }
    }
}
