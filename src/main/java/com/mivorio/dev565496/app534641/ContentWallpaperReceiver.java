/*
 * Broadcast receiver bound to one Gallery75853_Content. It ignores the intent's contents. While
 * the content's wallpaperPending flag is set, it shows a long success toast and calls
 * setWallpaperAppearance on that content.
 */
package com.mivorio.dev565496.app534641;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class ContentWallpaperReceiver extends BroadcastReceiver {
	
	final Gallery75853_Content content;
	
	private ContentWallpaperReceiver(Gallery75853_Content content) {
		this.content = content;
	}

	/**
	 * The byte argument is never read. It only gives this package-visible constructor a signature
	 * distinct from the private one.
	 */
	ContentWallpaperReceiver(Gallery75853_Content content, byte ignored) {
		this(content);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (content.wallpaperPending) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			content.setWallpaperAppearance();
		}
	}
}
