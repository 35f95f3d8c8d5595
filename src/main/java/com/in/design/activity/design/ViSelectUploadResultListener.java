/*
 * Finishes a file upload for ViSelectActivity. It closes the progress dialog and, on success, puts
 * an entry named after the uploaded file at the top of the list and redraws it. A failed upload
 * shows an upload-failed toast.
 */
package com.in.design.activity.design;

import com.in.design.adapter.SelectableFileAdapter;
import com.in.design.bean.FileList;

import org.json.JSONObject;

import java.util.ArrayList;

class ViSelectUploadResultListener implements com.qiniu.android.storage.UpCompletionHandler {
    final ViSelectActivity activity;
    private final String fileName;

    ViSelectUploadResultListener(ViSelectActivity viSelectActivity, String fileName) {
        this.activity = viSelectActivity;
        this.fileName = fileName;
    }

    @Override
    public void complete(String key, com.qiniu.android.http.ResponseInfo uploadInfo, JSONObject response) {
        this.activity.dismissProgressDialog();
        if (uploadInfo.isOK()) {
            FileList fileList = new FileList();
            fileList.setFileName(this.fileName);
            // The address is a fixed base followed by the file name given to the constructor.
            fileList.setFilePreviewSrc("http://files.example/" + this.fileName);
            fileList.setFileSrc("http://files.example/" + this.fileName);
            // Without a loaded list the list starts here. The new file goes first, with the same
            // address as preview and source.
            if (this.activity.adapter == null) {
                this.activity.fileList = new ArrayList<FileList>();
                this.activity.adapter = new SelectableFileAdapter(this.activity.fileList);
                // The fresh adapter gets the current selectedIndex, so an earlier choice stays
                // marked.
                this.activity.adapter.setSelected(this.activity.selectedIndex);
                this.activity.listView.setAdapter(this.activity.adapter);
            }
            // Inserting at 0 moves every existing row down by one, while selectedIndex is left as
            // it is.
            this.activity.fileList.add(0, fileList);
            this.activity.adapter.notifyDataSetChanged();
            return;
        }
        // A failed upload changes neither the list nor the adapter.
        this.activity.showShortToast("上传失败！");
    }
}
