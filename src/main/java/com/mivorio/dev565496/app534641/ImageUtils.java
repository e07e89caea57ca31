/*
 * Decodes a bitmap from a stream in two passes. The first pass reads the bounds only. The second
 * decodes with a power-of-two inSampleSize so the image fits within the size limits. The stream
 * must support reset(), because the first pass consumes it. The static texture limits, when
 * positive and below 1024, replace the requested size.
 */
package com.mivorio.dev565496.app534641;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
	static int maxTextureWidth = 0;
	static int maxTextureHeight = 0;

	static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		final int defaultMaxSize = 1024;
		final int maxWidth = maxTextureWidth > 0 ? maxTextureWidth : defaultMaxSize;
		final int maxHeight = maxTextureHeight > 0 ? maxTextureHeight : defaultMaxSize;
		// The caller's size is replaced only when a positive limit below 1024 is known. For
		// example, a maxTextureWidth of 0 gives a maxWidth of 1024, so reqWidth is kept, while a
		// maxTextureWidth of 512 makes reqWidth 512.
		reqWidth = (defaultMaxSize > maxWidth ? maxWidth : reqWidth);
		reqHeight = (defaultMaxSize > maxHeight ? maxHeight : reqHeight);
		if (height > reqHeight || width > reqWidth) {
			// Double the sample size until the image fits the requested size
			while ((height / inSampleSize) > reqHeight || (width / inSampleSize) > reqWidth) {
				// Example with a limit of 1024 and an image of 3000×2000: the divisor 2 leaves
				// 1500, which is still too wide, and 4 gives 750×500, so the result is 4.
				// Non-positive bounds skip the loop and return 1.
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}

	public static Bitmap decodeSampledBitmap(InputStream targetStream) {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(targetStream, null, options);
		final int maxWidth = 1024;
		final int maxHeight = 1024;
		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		try {
			targetStream.reset();
		} catch (IOException e) {
			// If the reset fails, only a warning is logged, and the second decode reads from
			// wherever the stream now stands.
			Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
		}
		return BitmapFactory.decodeStream(targetStream, null, options);
	}
}
