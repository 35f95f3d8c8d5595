/*
 * Closes the gallery when a GIF page is tapped, by finishing the activity held by the pager
 * adapter it was given.
 */
package com.in.design.activity.gallery;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final GalleryPagerAdapter adapter;

    CloseClickListener(GalleryPagerAdapter galleryPagerAdapter) {
        adapter = galleryPagerAdapter;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.finish();
    }
}
