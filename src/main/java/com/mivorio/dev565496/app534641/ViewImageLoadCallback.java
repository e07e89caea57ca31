/*
 * Applies a finished image load to an ImageView only if the view is still reachable and its tag is
 * a String equal, ignoring case, to the expected path. Otherwise the drawable is dropped. The soft
 * reference lets the view be reclaimed while a load is pending.
 */
package com.mivorio.dev565496.app534641;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ViewImageLoadCallback implements ImageCallback {
	
	private final SoftReference viewRef;
	private final String expectedTag;
	
	public ViewImageLoadCallback(ImageView v, String expectedTag) {
		viewRef = new SoftReference(v);
		this.expectedTag = expectedTag;
	}

	@Override
	public final void onLoaded(BitmapDrawable drawable) {
		final ImageView iv = (ImageView) viewRef.get();
		if (iv == null)
			return;
		Object rawTag = iv.getTag();
		if (rawTag != null) {
			if (rawTag instanceof String) {
				final String tagString = (String) rawTag;
				if (tagString.equalsIgnoreCase(expectedTag)) {
					iv.setImageDrawable(drawable);
					// Clearing the tag marks the cell as filled, so a repeat callback for this
					// path no longer matches.
					iv.setTag(null);
				}
			}
		}
	}
}
