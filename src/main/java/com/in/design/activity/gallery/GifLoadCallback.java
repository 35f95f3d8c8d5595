/*
 * Receives the downloaded bytes of one GIF page and shows them as a started, animated drawable in
 * that page's view. If the bytes cannot be decoded as a GIF, it loads the same URL through the
 * activity's image loader, using the shared options and listener. A failed download does nothing,
 * so the view keeps its placeholder.
 */
package com.in.design.activity.gallery;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.IOException;

import org.apache.http.Header;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

class GifLoadCallback extends AsyncHttpResponseHandler {

    final GalleryActivity activity;

    private final GifImageView imageView;

    private final String gifUrl;

    GifLoadCallback(GalleryActivity galleryActivity, GifImageView imageview, String url){
        activity = galleryActivity;
        gifUrl = url;

        imageView = imageview;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {

        try {
            GifDrawable gifDrawable = new GifDrawable(bytes);
            gifDrawable.start();
            imageView.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
            // 如果加载GIF失败, 就尝试去加载普通url
            activity.imageLoader.displayImage(gifUrl, imageView, activity.displayOptions,
                activity.cacheManager);
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

    }

}
