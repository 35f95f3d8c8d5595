/*
 * Opens a tapped cloud-list row in GalleryActivity with a one-entry image list and the activity's
 * type. For type 30 the row comes from pdfList, and its preview path is both the image and the
 * string checked for an extension. Other types read from fileList and check the file name. Rows
 * with no listed extension do nothing.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.in.design.activity.gallery.GalleryActivity;

import java.util.ArrayList;

class YunPanItemClickListener implements AdapterView.OnItemClickListener {
    final YunPanActivity activity;

    YunPanItemClickListener(YunPanActivity yunPanActivity) {
        this.activity = yunPanActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String path;
        ArrayList<String> imageList = new ArrayList<String>();
        if (this.activity.type == 30) {
            // position - 1 is the row's index in pdfList, as in the fileList branch below.
            imageList.add(this.activity.pdfList.get(position - 1).getPdfPreviewPath());
            path = this.activity.pdfList.get(position - 1).getPdfPreviewPath();
        } else {
            // Type 10 shows the file source. Other types show the preview path, or an empty string
            // when it is null or empty.
            imageList.add(this.activity.type == 10 ? this.activity.fileList.get(position - 1).getFileSrc() : (this.activity.fileList.get(position - 1).getPreviewPath() == null || "".equals(this.activity.fileList.get(position - 1).getPreviewPath())) ? "" : this.activity.fileList.get(position - 1).getPreviewPath());
            path = this.activity.fileList.get(position - 1).getFileName();
        }
        Intent intent;
        if (this.activity.type == 10) {
            // contains is used rather than endsWith, so a name such as a.png.txt also matches. The
            // check is case-sensitive, so .JPG does not match.
            if (path.contains(".jpg") || path.contains(".jpeg") || path.contains(".png") || path.contains(".gif")) {
                intent = new Intent(this.activity, GalleryActivity.class);
                intent.putExtra("type", this.activity.type);
                intent.putStringArrayListExtra("imagelist", imageList);
                this.activity.startActivity(intent);
            }
        } else if (path.contains(".jpg") || path.contains(".jpeg") || path.contains(".pdf") || path.contains(".png") || path.contains(".gif")) {
            intent = new Intent(this.activity, GalleryActivity.class);
            intent.putExtra("type", this.activity.type);
            intent.putStringArrayListExtra("imagelist", imageList);
            this.activity.startActivity(intent);
        }
    }
}
