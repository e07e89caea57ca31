/*
 * Tests of the photo viewer Gallery75853_Content: opening it from a grid tap at that photo,
 * swiping to the next photo, and tapping a photo to hide and show captions. touch, openContent and
 * page are also used by WallpaperTest and ZoomTest.
 */
package com.mivorio.dev565496.app534641;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

	static void touch(View view, int action, float x, float y) {
		final long now = SystemClock.uptimeMillis();
		// One pointer whose down time equals its event time. The event is recycled after dispatch
		// because obtain takes it from a shared pool.
		final MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	static Gallery75853_Content openContent(Intent intent) {
		final Gallery75853_Content content = Robolectric.buildActivity(Gallery75853_Content.class, intent).setup().get();
		// Runs the main looper's queued work, so work posted during setup has run before the
		// caller reads views.
		shadowOf(Looper.getMainLooper()).idle();
		return content;
	}

	static View page(Gallery75853_Content content, int index) {
		final ViewPager pager = (ViewPager) content.findViewById(R.id.pager);
		return ((PhotoViewerFragment) ((PhotoPagerAdapter) pager.getAdapter()).getCachedFragment(index)).getView();
	}

	@Test
	public void tappingGridCellOpensTheViewerAtThatPhoto() {
		final Gallery75853 gallery = Robolectric.setupActivity(Gallery75853.class);
		final GridView grid = (GridView) gallery.findViewById(R.id.grid);
		// Cell 1 is the second photo, and its intent should open the viewer at item 1, titled
		// Green.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		final Intent started = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Gallery75853_Content.class.getName(), started.getComponent().getClassName());
		final Gallery75853_Content content = openContent(started);
		assertEquals(1, ((ViewPager) content.findViewById(R.id.pager)).getCurrentItem());
		assertEquals("Green", ((TextView) page(content, 1).findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void swipeShowsNextPhotoAndTapsHideAndShowCaptions() {
		final Gallery75853_Content content = openContent(new Intent());
		final ViewPager pager = (ViewPager) content.findViewById(R.id.pager);
		// A 240 px leftward drag, from 280 to 40 in twelve 20 px moves, which the pager takes as a
		// swipe to the next page.
		touch(pager, MotionEvent.ACTION_DOWN, 280, 200);
		for (int x = 260; x >= 40; x -= 20)
			touch(pager, MotionEvent.ACTION_MOVE, x, 200);
		touch(pager, MotionEvent.ACTION_UP, 40, 200);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// two draw passes: the scroll's last step, then its end, when the pager makes the page beyond
		pager.computeScroll();
		pager.computeScroll();
		assertEquals(1, pager.getCurrentItem());
		final View shown = page(content, 1);
		assertEquals("Green", ((TextView) shown.findViewById(R.id.title)).getText().toString());
		assertEquals("A green placeholder photo", ((TextView) shown.findViewById(R.id.caption)).getText().toString());
		assertEquals(View.VISIBLE, shown.findViewById(R.id.caption).getVisibility());

		// The first tap hides the title and caption on all three cached pages, not just the tapped
		// one, and the second tap brings them back.
		for (int tap = 0; tap < 2; tap++) {
			final View photo = shown.findViewById(R.id.photo);
			touch(photo, MotionEvent.ACTION_DOWN, 160, 150);
			touch(photo, MotionEvent.ACTION_UP, 160, 150);
			// The one-second idle lets delayed work from the tap run before visibility is read.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			final int expected = tap == 0 ? View.GONE : View.VISIBLE;
			for (int i = 0; i < 3; i++) {
				assertEquals(expected, page(content, i).findViewById(R.id.title).getVisibility());
				assertEquals(expected, page(content, i).findViewById(R.id.caption).getVisibility());
			}
		}
	}
}
