/*
 * Works from a file path in two stages. decodeSampled reads the bounds, then decodes with a
 * power-of-two sample size. compressImage scales that result exactly to maxSize and writes a JPEG
 * beside the source, while decodeThumbnail returns the sampled bitmap as is.
 */
package com.in.design.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers for a photo taken with the camera: its name, a compressed copy for upload and a
 * thumbnail.
 */
public class ImageUtils {

	/**
	 * The file name of the path without directory and extension, e.g. "/a/b/IMG_1.jpg" gives "IMG_1".
	 */
	public static String getImageName(String path) {
		String name = new File(path).getName();
		int dot = name.lastIndexOf('.');
		// dot > 0 keeps names such as ".nomedia" whole and leaves a name with no dot unchanged.
		return dot > 0 ? name.substring(0, dot) : name;
	}

	/**
	 * Scales the image so that its longer side is at most maxSize pixels and writes it as JPEG to
	 * fileName in the source's directory. Returns the written path, or null when the image cannot
	 * be read or written.
	 */
	public static String compressImage(String srcPath, String fileName, float maxSize) {
		// Sampling first keeps decoding memory low, and the exact scaling below trims the rest.
		// Example: a 4000x3000 photo with maxSize 800 decodes at sample 4 to 1000x750, then scales
		// by 0.8 to 800x600.
		Bitmap bitmap = decodeSampled(srcPath, (int) maxSize);
		if (bitmap == null) {
			return null;
		}
		// Capping the scale at 1 means an image already within maxSize is never enlarged.
		float scale = Math.min(1f, maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
		if (scale < 1f) {
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
					Math.round(bitmap.getHeight() * scale), true);
		}
		// Written in the source's directory; an existing file of that name is overwritten.
		File out = new File(new File(srcPath).getParentFile(), fileName);
		try {
			FileOutputStream stream = new FileOutputStream(out);
			try {
				// JPEG at quality 80, which stores no alpha channel.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
			} finally {
				stream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return out.getPath();
	}

	/**
	 * Decodes the image scaled down by a power of two, so that its longer side is about size
	 * pixels (never less).
	 */
	public static Bitmap decodeThumbnail(String path, int size) {
		return decodeSampled(path, size);
	}

	private static Bitmap decodeSampled(String path, int size) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This bounds-only pass fills outWidth and outHeight without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int longer = Math.max(options.outWidth, options.outHeight);
		int sample = 1;
		// The loop doubles the sample while the halved side still reaches size, so the result
		// never drops below size. Example: longer side 4000 and size 800 give sample 4 (1000 px),
		// because sample 8 would give 500 px.
		while (longer / (sample * 2) >= size) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
