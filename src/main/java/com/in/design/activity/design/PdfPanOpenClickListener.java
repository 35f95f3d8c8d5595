/*
 * Opens YunPanActivity with extras type 30 and status 1 for a result under request code 105.
 * ImagePanOpenClickListener shares that request code but sends type 10.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.view.View;

class PdfPanOpenClickListener implements View.OnClickListener {
    final DesignCardActivity activity;

    PdfPanOpenClickListener(DesignCardActivity designCardActivity) {
        this.activity = designCardActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, YunPanActivity.class);
        intent.putExtra("type", 30);
        intent.putExtra("status", 1);
        this.activity.startActivityForResult(intent, 105);
    }
}
