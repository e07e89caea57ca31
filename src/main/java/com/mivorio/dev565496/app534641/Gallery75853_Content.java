/*
 * Hosts a ViewPager of PhotoPagerAdapter pages, opened at the intent's index or 0 when there is
 * none. controlsVisible is the shared state: onClick flips it and pushes it to every cached page.
 * A long press on a photo, which the page registers, reaches this activity's context menu, and its
 * one item sets the current photo as the wallpaper. The wallpaper receiver and the
 * AdFallbackManager calls follow the same lifecycle pairing as the grid screen.
 */
package com.mivorio.dev565496.app534641;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

/**
 * Full-screen photo viewer that pages through the photos, starting at the intent's index_position.
 * A tap on the photo shows or hides the title and caption; a long press offers to set the photo as
 * the wallpaper.
 */
public class Gallery75853_Content extends FragmentActivity implements View.OnClickListener {

	/**
	 * Whether titles and captions show; shared by every page.
	 */
	boolean controlsVisible = true;
	/**
	 * Whether each page fades its photo in when it is shown.
	 */
	boolean fadeInPhotos = true;
	/**
	 * Set while a wallpaper set by this screen awaits the system's confirmation.
	 */
	boolean wallpaperPending = false;
	private ViewPager pager;
	private PhotoPagerAdapter adapter;
	private ContentWallpaperReceiver wallpaperReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		pager = (ViewPager) findViewById(R.id.pager);
		adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(adapter);
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
		// Unregistered in onDestroy; keep the pair matched.
		wallpaperReceiver = new ContentWallpaperReceiver(this, (byte) 0);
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
		AdFallbackManager.dispatchPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	/**
	 * A tap on the photo flips the title and caption on every page alive.
	 */
	@Override
	public void onClick(View v) {
		controlsVisible = !controlsVisible;
		for (int i = 0; i < adapter.getCount(); i++) {
			// The adapter returns null for pages it has not cached; they are skipped, so only live
			// pages get the new state.
			final PhotoViewerFragment page = (PhotoViewerFragment) adapter.getCachedFragment(i);
			if (page != null)
				page.setControlsVisible(controlsVisible);
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// There is one item only, so the selection handler needs no item check.
		menu.add(R.string.set_as_wallpaper);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The pager position is used as the index into Gallery75853_photo_files, so the pages must
		// follow that array's order.
		wallpaperPending = Gallery75853.setWallpaper(this, pager.getCurrentItem());
		return true;
	}

	/**
	 * Ends the pending state once the system has confirmed the new wallpaper.
	 */
	void setWallpaperAppearance() {
		wallpaperPending = false;
	}
}
