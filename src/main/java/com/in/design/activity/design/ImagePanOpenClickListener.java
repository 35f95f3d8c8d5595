/*
 * Opens YunPanActivity with extras type 10 and status 1 for a result under request code 105.
 * PdfPanOpenClickListener uses the same request code with type 30.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.view.View;

class ImagePanOpenClickListener implements View.OnClickListener {
    final DesignCardActivity activity;

    ImagePanOpenClickListener(DesignCardActivity designCardActivity) {
        this.activity = designCardActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, YunPanActivity.class);
        intent.putExtra("type", 10);
        intent.putExtra("status", 1);
        this.activity.startActivityForResult(intent, 105);
    }
}
