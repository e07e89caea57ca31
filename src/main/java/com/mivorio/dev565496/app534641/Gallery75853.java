/*
 * Builds a three-column grid with cells a third of the screen width wide, fills it through
 * IndexGridAdapter and sends taps to GalleryItemClickListener. A long press opens a one-item
 * context menu. Choosing it passes the cell position to setWallpaper and stores the result in
 * wallpaperPending. A receiver for wallpaper-change broadcasts stays registered from onCreate to
 * onDestroy, and lifecycle events are passed on to AdFallbackManager.
 */
package com.mivorio.dev565496.app534641;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Launcher screen: a grid of photo thumbnails. A tap opens the photo, a long press offers to set
 * it as the wallpaper.
 */
public class Gallery75853 extends Activity {

	private static final int columnCount = 3;

	/**
	 * Side of each square grid cell in pixels.
	 */
	int thumbnailSize;
	/**
	 * Set while a wallpaper set by this screen awaits the system's confirmation.
	 */
	boolean wallpaperPending = false;
	private GalleryWallpaperReceiver wallpaperReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
		final DisplayMetrics dm = getResources().getDisplayMetrics();
		// Integer division: a 1080-pixel width gives 360 per cell, and 1000 gives 333 with one
		// pixel left over.
		thumbnailSize = dm.widthPixels / columnCount;
		final GridView grid = (GridView) findViewById(R.id.grid);
		grid.setNumColumns(columnCount);
		grid.setColumnWidth(thumbnailSize);
		grid.setAdapter(new IndexGridAdapter(this, this));
		grid.setOnItemClickListener(new GalleryItemClickListener(this));
		registerForContextMenu(grid);
		// Registered here and unregistered in onDestroy; keep the pair matched, or
		// unregisterReceiver throws.
		wallpaperReceiver = new GalleryWallpaperReceiver(this, (byte) 0);
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
		AdFallbackManager.dispatchCreate(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdFallbackManager.dispatchResume(this);
	}

	@Override
	protected void onPause() {
		// The pause call runs before super.onPause, the mirror of resume, which runs after
		// super.onResume.
		AdFallbackManager.dispatchPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// The menu has one item, so onContextItemSelected does not check which one was chosen.
		menu.add(R.string.set_as_wallpaper);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The grid is registered for context menus, so the info is an AdapterContextMenuInfo and
		// position is the cell that was pressed.
		final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		wallpaperPending = setWallpaper(this, info.position);
		return true;
	}

	/**
	 * Ends the pending state once the system has confirmed the new wallpaper.
	 */
	void setLauncherAppearance() {
		wallpaperPending = false;
	}

	/**
	 * Sets photo i of Gallery75853_photo_files as the wallpaper; false when it can't be read or set.
	 */
	static boolean setWallpaper(Context context, int photoIndex) {
		// An index outside the array throws ArrayIndexOutOfBoundsException, which is not caught
		// here.
		final String photoFile = context.getResources().getStringArray(R.array.Gallery75853_photo_files)[photoIndex];
		try {
			final InputStream stream = context.getAssets().open("Gallery75853/gallery_534641_565496_75853/" + photoFile);
			try {
				WallpaperManager.getInstance(context).setStream(stream);
				return true;
			} finally {
				// Closed on both paths. An IOException from open, setStream or close gives false,
				// even when close fails after a successful set.
				stream.close();
			}
		} catch (IOException e) {
			return false;
		}
	}
}
