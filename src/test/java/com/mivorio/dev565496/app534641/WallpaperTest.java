/*
 * Tests of setting a photo as wallpaper. A long press on a grid cell, or on the photo shown in the
 * viewer, opens a one-item menu; choosing it sets the home wallpaper and marks the activity
 * wallpaperPending. A later ACTION_WALLPAPER_CHANGED broadcast turns that into a success toast and
 * clears the flag, and with nothing pending it shows no toast.
 */
package com.mivorio.dev565496.app534641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	/** Chooses the only item of the context menu that the long press opened. */
	static void chooseMenuItem() {
		final ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		// Idling lets the dialog's list lay out its rows, which getChildAt needs for the click.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, items.getCount());
		assertEquals("Set as wallpaper", items.getAdapter().getItem(0).toString());
		items.performItemClick(items.getChildAt(0), 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int homeWallpaperColour(Activity activity) {
		final Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		// One pixel of the system wallpaper stands for its colour, which assumes a photo of a
		// single colour.
		return wallpaper.getPixel(1, 1);
	}

	static void systemConfirms(Activity activity) {
		// The activity's confirmation comes from this broadcast, which the test sends in place of
		// the system.
		activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void longPressOnGridCellSetsThatPhoto() {
		final Gallery75853 gallery = Robolectric.setupActivity(Gallery75853.class);
		final GridView grid = (GridView) gallery.findViewById(R.id.grid);
		grid.getChildAt(2).performLongClick();
		chooseMenuItem();
		assertEquals(0xFF1565C0, homeWallpaperColour(gallery));
		assertTrue(gallery.wallpaperPending);
		systemConfirms(gallery);
		assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
		assertFalse(gallery.wallpaperPending);
	}

	@Test
	public void longPressOnShownPhotoSetsIt() {
		final Intent intent = new Intent().putExtra("index_position", 1);
		final Gallery75853_Content content = ViewerTest.openContent(intent);
		final View photo = ViewerTest.page(content, 1).findViewById(R.id.photo);
		ViewerTest.touch(photo, MotionEvent.ACTION_DOWN, 160, 150);
		// Holds the finger down 100 ms past the long-press timeout, so the long press fires before
		// the finger lifts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
		ViewerTest.touch(photo, MotionEvent.ACTION_UP, 160, 150);
		chooseMenuItem();
		assertEquals(0xFF2E7D32, homeWallpaperColour(content));
		assertTrue(content.wallpaperPending);
		systemConfirms(content);
		assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
		assertFalse(content.wallpaperPending);
	}

	@Test
	public void broadcastWithNothingPendingShowsNothing() {
		final Gallery75853 gallery = Robolectric.setupActivity(Gallery75853.class);
		systemConfirms(gallery);
		// Relies on Robolectric clearing toasts between tests, so any toast here would have come
		// from this broadcast.
		assertNull(ShadowToast.getLatestToast());
	}
}
