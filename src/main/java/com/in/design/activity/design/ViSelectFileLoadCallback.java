/*
 * Builds ViSelectActivity's file list from a file-list response and marks the file chosen earlier,
 * identified by fileName and fileSrc, as selected. A null server list becomes a list holding at
 * most that one file. Otherwise the chosen file is put first when missing and then located by name
 * and source. The result is a new SelectableFileAdapter and a confirm label counting 0 or 1 of 1.
 */
package com.in.design.activity.design;

import android.view.View;

import com.in.design.R;
import com.in.design.adapter.SelectableFileAdapter;
import com.in.design.bean.File;
import com.in.design.bean.FileList;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;

class ViSelectFileLoadCallback extends RequestCallBack<String> {
    final ViSelectActivity activity;

    ViSelectFileLoadCallback(ViSelectActivity viSelectActivity) {
        this.activity = viSelectActivity;
    }

    /**
     * Hides the loading view and shows the fetch-failed toast; the list is left
     * as it was.
     */
    @Override
    public void onFailure(HttpException httpException, String msg) {
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.showShortToast(this.activity.getResources().getString(R.string.getdata_fail));
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        this.activity.loadingView.setVisibility(View.GONE);
        File parseFile = ResponseParser.parseFile(responseInfo.result);
        // A null parse or nonzero result leaves the list, adapter and label as they were.
        if (parseFile != null && parseFile.getResult() == 0) {
            // The list object from the response is kept as is, so the insertions below change that
            // same list.
            this.activity.fileList = parseFile.getData().getFileList();
            // With no server list, a one-item list is built from the earlier choice, selected, only
            // when its name and source are both non-empty; otherwise fileList stays empty.
            if (this.activity.fileList == null) {
                this.activity.fileList = new ArrayList();
                if (!(this.activity.fileName == null || "".equals(this.activity.fileName) || this.activity.fileSrc == null || "".equals(this.activity.fileSrc))) {
                    FileList fileList = new FileList();
                    fileList.setFileName(this.activity.fileName);
                    fileList.setFilePreviewSrc(this.activity.fileSrc);
                    fileList.setFileSrc(this.activity.fileSrc);
                    this.activity.fileList.add(fileList);
                    this.activity.selectedIndex = 0;
                }
            } else {
                // Put the previously chosen file at the top if the server list does not contain it
                if (!(this.activity.fileName == null || "".equals(this.activity.fileName) || this.activity.fileSrc == null || "".equals(this.activity.fileSrc))) {
                    boolean isNew = true;
                    for (int i = 0; i < this.activity.fileList.size(); i++) {
                        // Both name and source must be equal. A server file with the same name but
                        // another source still counts as new.
                        if (this.activity.fileList.get(i).getFileName().equals(this.activity.fileName) && this.activity.fileList.get(i).getFileSrc().equals(this.activity.fileSrc)) {
                            isNew = false;
                        }
                    }
                    if (isNew) {
                        FileList chosenFile = new FileList();
                        chosenFile.setFileName(this.activity.fileName);
                        chosenFile.setFilePreviewSrc(this.activity.fileSrc);
                        chosenFile.setFileSrc(this.activity.fileSrc);
                        // Inserting at 0 moves the server entries down by one, so the search below
                        // finds the chosen file at index 0.
                        this.activity.fileList.add(0, chosenFile);
                    }
                }
                // Mark the previously chosen file as selected
                if (!(this.activity.fileName == null || "".equals(this.activity.fileName) || this.activity.fileSrc == null || "".equals(this.activity.fileSrc))) {
                    // The loop does not stop at a match, so the last equal entry wins: matches at
                    // 0 and 3 leave selectedIndex at 3.
                    for (int i = 0; i < this.activity.fileList.size(); i++) {
                        if (this.activity.fileList.get(i).getFileName().equals(this.activity.fileName) && this.activity.fileList.get(i).getFileSrc().equals(this.activity.fileSrc)) {
                            this.activity.selectedIndex = i;
                        }
                    }
                }
            }
            // Each successful load builds a fresh adapter, replacing any earlier one.
            this.activity.adapter = new SelectableFileAdapter(this.activity.fileList);
            this.activity.adapter.setSelected(this.activity.selectedIndex);
            this.activity.listView.setAdapter(this.activity.adapter);
            // selectedIndex is not reset in this method, so when nothing matches it keeps its
            // earlier value; -1 shows 确定(0/1).
            if (this.activity.selectedIndex != -1) {
                this.activity.sureView.setText("确定(1/1)");
            } else {
                this.activity.sureView.setText("确定(0/1)");
            }
        }
    }
}
