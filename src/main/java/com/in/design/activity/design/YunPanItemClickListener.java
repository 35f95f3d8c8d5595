package com.in.design.activity.design;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.in.design.activity.gallery.GalleryActivity;
import com.in.design.bean.FileList;
import com.in.design.bean.UserDesignFileList;

import java.util.ArrayList;
import java.util.List;

class YunPanItemClickListener implements AdapterView.OnItemClickListener {
    final YunPanActivity activity;

    YunPanItemClickListener(YunPanActivity yunPanActivity) {
        this.activity = yunPanActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String path;
        List imageList = new ArrayList();
        if (this.activity.type == 30) {
            imageList.add(((UserDesignFileList) this.activity.pdfList.get(i - 1)).getPdfPreviewPath());
            path = ((UserDesignFileList) this.activity.pdfList.get(i - 1)).getPdfPreviewPath();
        } else {
            // Type 10 shows the file source; other types show the preview path, or "" when it is
            // missing.
            imageList.add(this.activity.type == 10 ? ((FileList) this.activity.fileList.get(i - 1)).getFileSrc() : (((FileList) this.activity.fileList.get(i - 1)).getPreviewPath() == null || "".equals(((FileList) this.activity.fileList.get(i - 1)).getPreviewPath())) ? "" : ((FileList) this.activity.fileList.get(i - 1)).getPreviewPath());
            path = ((FileList) this.activity.fileList.get(i - 1)).getFileName();
        }
        Intent intent;
        // Extensions are matched as case-sensitive substrings, so "a.PNG" opens nothing. Type 10
        // accepts images only; other types also accept .pdf.
        if (this.activity.type == 10) {
            if (path.contains(".jpg") || path.contains(".jpeg") || path.contains(".png") || path.contains(".gif")) {
                intent = new Intent(this.activity, GalleryActivity.class);
                intent.putExtra("type", this.activity.type);
                intent.putStringArrayListExtra("imagelist", (ArrayList) imageList);
                this.activity.startActivity(intent);
            }
        } else if (path.contains(".jpg") || path.contains(".jpeg") || path.contains(".pdf") || path.contains(".png") || path.contains(".gif")) {
            intent = new Intent(this.activity, GalleryActivity.class);
            intent.putExtra("type", this.activity.type);
            intent.putStringArrayListExtra("imagelist", (ArrayList) imageList);
            this.activity.startActivity(intent);
        }
    }
}
