/*
 * An ImageLoadingListener that keeps only successful loads. onLoadingComplete stores each non-null
 * bitmap under its URI, replacing any earlier one, while the start, failure and cancel callbacks
 * do nothing. Both getters hand out the same live map, and every clearing method empties it.
 */
package com.in.design.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Image loader listener that collects every loaded bitmap, keyed by its URL, so that callers can
 * set a bitmap directly instead of loading it again. clear, clearBitmaps, clearCache, release and
 * cancel all drop the collected bitmaps.
 */
public class ImageLoadListener implements ImageLoadingListener {
	/**
	 * Single get and put calls are atomic. Iterating the map the getters return must hold the
	 * map's own lock, as Collections.synchronizedMap requires.
	 */
	private final Map<String, Bitmap> bitmaps = Collections.synchronizedMap(new HashMap<String, Bitmap>());

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Entries stay until cleared, so the map grows with each distinct URI and keeps those
		// bitmaps in memory.
		if (imageUri != null && loadedImage != null) {
			bitmaps.put(imageUri, loadedImage);
		}
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}

	/**
	 * Returns the map itself, so a caller's removals change what this listener holds.
	 */
	public Map<String, Bitmap> getBitmapMap() {
		return bitmaps;
	}

	public Map<String, Bitmap> getCache() {
		return bitmaps;
	}

	/**
	 * The bitmaps are only dropped, not recycled: views and the loader's memory cache may still
	 * show them.
	 */
	public void clear() {
		bitmaps.clear();
	}

	public void clearBitmaps() {
		clear();
	}

	public void clearCache() {
		clear();
	}

	public void release() {
		clear();
	}

	public void cancel() {
		clear();
	}
}
