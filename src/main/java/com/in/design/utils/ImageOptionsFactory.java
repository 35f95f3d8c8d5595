/*
 * All options start from builder(), which turns on memory and disk caching. builder(int) adds one
 * drawable for the loading, empty-URL and failure states. The public methods build from one of
 * these two, and the two-argument form adds a rounded-corner displayer. Each call returns a new
 * options object.
 */
package com.in.design.utils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Display options for the image loader. The int argument is the drawable shown while loading,
 * for an empty URL and on failure. All options cache in memory and on disk.
 */
public class ImageOptionsFactory {

	/**
	 * No placeholder drawables are set here, unlike every other factory method.
	 */
	public static DisplayImageOptions createDefaultOptions() {
		return builder().build();
	}

	public static DisplayImageOptions createOptions(int defaultImage) {
		return builder(defaultImage).build();
	}

	/**
	 * create and getOptions are the same as createOptions(int).
	 */
	public static DisplayImageOptions create(int defaultImage) {
		return createOptions(defaultImage);
	}

	public static DisplayImageOptions getOptions(int defaultImage) {
		return createOptions(defaultImage);
	}

	/**
	 * Head images: the second argument is the corner radius in pixels.
	 */
	public static DisplayImageOptions createOptions(int defaultImage, int cornerRadius) {
		// RoundedBitmapDisplayer draws the loaded bitmap with corners of the given radius.
		return builder(defaultImage).displayer(new RoundedBitmapDisplayer(cornerRadius)).build();
	}

	/**
	 * Same as createOptions(int, int).
	 */
	public static DisplayImageOptions createHeadOptions(int defaultImage, int cornerRadius) {
		return createOptions(defaultImage, cornerRadius);
	}

	private static DisplayImageOptions.Builder builder() {
		return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true);
	}

	private static DisplayImageOptions.Builder builder(int defaultImage) {
		return builder().showImageOnLoading(defaultImage).showImageForEmptyUri(defaultImage)
				.showImageOnFail(defaultImage);
	}
}
