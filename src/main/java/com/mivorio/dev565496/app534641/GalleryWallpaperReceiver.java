/*
 * Broadcast receiver bound to one Gallery75853. It ignores the intent's contents. While the
 * gallery's wallpaperPending flag is set, it shows a long success toast and calls
 * setLauncherAppearance.
 */
package com.mivorio.dev565496.app534641;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class GalleryWallpaperReceiver extends BroadcastReceiver {
	
	final Gallery75853 gallery;
	
	private GalleryWallpaperReceiver(Gallery75853 gallery) {
		this.gallery = gallery;
	}

	/**
	 * The byte argument is unused. It only makes this constructor's signature differ from the
	 * private one.
	 */
	GalleryWallpaperReceiver(Gallery75853 gallery, byte ignored) {
		this(gallery);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (gallery.wallpaperPending) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.setLauncherAppearance();
		}
	}
}
