/*
 * Supplies one full-size page per URL in the activity's imageList, building a fresh view whenever
 * the pager asks for a position and removing it when the page is dropped. The object handed to the
 * pager is the view itself, which is what isViewFromObject compares. URLs containing ".gif" get a
 * GifImageView filled through the activity's loadGif, and all others get a PhotoView filled by the
 * shared image loader.
 */
package com.in.design.activity.gallery;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.in.design.R;
import com.in.design.view.photoview.PhotoView;

import pl.droidsonroids.gif.GifImageView;

class GalleryPagerAdapter extends PagerAdapter {
    
    final GalleryActivity activity;
    
    GalleryPagerAdapter(GalleryActivity act){
        activity = act;
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return activity.imageList.size();
    }
    
    public View createPage(ViewGroup container, int position){
        View view = null;
        // ".gif" is matched anywhere in the URL, not only at the end.
        if(activity.imageList.get(position).contains(".gif")){
            GifImageView gifImageView = new GifImageView(container.getContext());
            // The placeholder stays in place until the download callback swaps in the animated
            // drawable.
            gifImageView.setImageResource(R.drawable.defaut_image2);
            
            // 加载GIF图片
            activity.loadGif(activity.imageList.get(position), gifImageView);
            
            view = gifImageView;
            container.addView(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            // Only GIF pages close the gallery on tap; PhotoView pages get no click listener.
            gifImageView.setOnClickListener(new CloseClickListener(this));
        } else {
            PhotoView photoView = new PhotoView(container.getContext());
            activity.imageLoader.displayImage(activity.imageList.get(position), photoView,
                activity.displayOptions, activity.cacheManager);
            view = photoView;
            container.addView(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        }
        

        return view;
    }

}
