/*
 * Tests of pinch, double-tap and drag on the first photo of a freshly opened viewer, driven by
 * hand-built multi-pointer events sent straight to its ImageViewTouch. Zoom is read from getScale,
 * and panning from the horizontal translation of the image matrix.
 */
package com.mivorio.dev565496.app534641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomTest {

	ImageViewTouch photo;

	@Before
	public void openViewer() {
		final Gallery75853_Content content = ViewerTest.openContent(new Intent());
		photo = (ImageViewTouch) ViewerTest.page(content, 0).findViewById(R.id.photo);
	}

	/** Sends an event with one pointer per x, all at the same height. */
	void fingers(int action, float... xs) {
		final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 150;
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		final long now = SystemClock.uptimeMillis();
		// Every event, even a move, gets the same down time and event time. The remaining
		// arguments mean no meta or button state, precision 1, and device, edge flags, source and
		// flags all 0.
		final MotionEvent event = MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		photo.dispatchTouchEvent(event);
		event.recycle();
	}

	void doubleTap() {
		// Two taps 50 ms apart, inside the double-tap timeout, then a second of idling so delayed
		// zoom work finishes.
		for (int tap = 0; tap < 2; tap++) {
			fingers(MotionEvent.ACTION_DOWN, 160);
			fingers(MotionEvent.ACTION_UP, 160);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	float imageLeft() {
		final float[] values = new float[9];
		photo.getImageMatrix().getValues(values);
		return values[Matrix.MTRANS_X];
	}

	void drag(float fromX, float toX) {
		fingers(MotionEvent.ACTION_DOWN, fromX);
		for (int step = 1; step <= 5; step++)
			fingers(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 5);
		fingers(MotionEvent.ACTION_UP, toX);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void doubleTapZoomsInStepsThenBackToFit() {
		assertEquals(1.0f, photo.getScale(), 0f);
		doubleTap();
		assertEquals(2.0f, photo.getScale(), 0.001f);
		// Further double taps step the zoom up and then back to fit; the loop stops at scale 1 or
		// after five more taps.
		for (int taps = 0; taps < 5 && photo.getScale() > 1.0f; taps++)
			doubleTap();
		assertEquals(1.0f, photo.getScale(), 0.001f);
	}

	@Test
	public void pinchSpreadZoomsInUpToMaxZoom() {
		fingers(MotionEvent.ACTION_DOWN, 110);
		// Pointer index 1 goes in the action's index bits; the two fingers start 100 px apart.
		fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110, 210);
		assertTrue(photo.scaleDetector.isInProgress());
		// Spreading the fingers to 200 px apart doubles the span, so the scale goes from 1 to 2.
		fingers(MotionEvent.ACTION_MOVE, 60, 260);
		assertEquals(2.0f, photo.getScale(), 0.001f);
		// A span of 1000 would mean ten times the zoom, so the scale is held at getMaxZoom.
		fingers(MotionEvent.ACTION_MOVE, 0, 1000);
		assertEquals(photo.getMaxZoom(), photo.getScale(), 0.001f);
		fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 1000);
		assertTrue(!photo.scaleDetector.isInProgress());
		assertTrue(photo.getMaxZoom() > 2.0f);
	}

	@Test
	public void dragPansOnlyWhenZoomed() {
		final float fittedLeft = imageLeft();
		drag(200, 100);
		// Delta 0 means a fitted image must not move at all; after the double tap, the same drag
		// must shift it by more than 1 px.
		assertEquals(fittedLeft, imageLeft(), 0f);
		doubleTap();
		final float zoomedLeft = imageLeft();
		drag(200, 100);
		assertNotEquals(zoomedLeft, imageLeft(), 1f);
	}

	@Test
	public void flingWithoutItsDownEventIsIgnored() {
		final float fittedLeft = imageLeft();
		// No ACTION_DOWN comes first. Moves of 50 px, 10 ms apart, give a fast velocity, so only
		// the missing down keeps this from becoming a fling.
		fingers(MotionEvent.ACTION_MOVE, 200);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		fingers(MotionEvent.ACTION_MOVE, 150);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		fingers(MotionEvent.ACTION_UP, 100);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(fittedLeft, imageLeft(), 0f);
	}
}
