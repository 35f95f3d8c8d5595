package com.in.design.activity.gallery;

import android.support.v4.view.da;

class PageChangeListener implements da {
    final GalleryActivity activity;

    PageChangeListener(GalleryActivity galleryActivity){
        activity = galleryActivity;
    }

    @Override
    public void a(int position, float offset, int offsetPixels) {
        
    }

    @Override
    public void a(int position) {
        activity.updateIndicator(position);
    }

    @Override
    public void b(int state) {
        
    }
}
