/*
 * Passes every touch first to a TwoFingerGestureDetector, whose pinches reach ZoomScaleListener
 * through ScaleForwarder, and then to a GestureDetector driving ImageGestureListener. Animated
 * zoom and fling are posted as runnables, with their start time, to the base class's handler.
 */
package com.mivorio.dev565496.app534641;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The photo view: double tap zooms in steps, a two-finger pinch zooms, a drag pans when zoomed and
 * a fling pans with easing.
 */
public class ImageViewTouch extends ImageViewTouchBase {
	/**
	 * The base that later pinches multiply.
	 */
	float currentScaleFactor = 1.0f;
	/**
	 * Set by a pinch; cleared when a new touch starts.
	 */
	boolean scaleGestureUsed = false;
	/**
	 * 1 once the user has pinched.
	 */
	int scaleState = 0;
	final TwoFingerGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
		scaleDetector = new TwoFingerGestureDetector(context, new ScaleForwarder(new ZoomScaleListener(this, (byte) 0)));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Cleared at each new touch before the detectors run, so the pinch flag never outlives its
		// gesture.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
			scaleGestureUsed = false;
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		// Always true, so the view keeps receiving the rest of each gesture after ACTION_DOWN.
		return true;
	}

	/**
	 * Double tap steps: each doubles the scale up to maxZoom; at maxZoom it goes back to 1.
	 */
	float nextDoubleTapScale(float scale, float maxZoom) {
		// The 0.01 margin treats a float just below maxZoom as the limit; with maxZoom 5 the steps
		// run 1, 2, 4, 5, 1.
		if (scale >= maxZoom - 0.01f)
			return 1.0f;
		return Math.min(maxZoom, scale * 2.0f);
	}

	/**
	 * Zooms to the scale over durationMs, one step a frame.
	 */
	void zoomTo(float scale, float centerX, float centerY, float durationMs) {
		final float startScale = getScale();
		// Going from 1 to 2 over 300 ms gives a step of 1/300 per millisecond; durationMs must be
		// above zero.
		final float incrementPerMs = (scale - startScale) / durationMs;
		handler.post(new ScaleAnimationRunnable(this, durationMs, System.currentTimeMillis(), startScale, incrementPerMs, centerX, centerY));
	}

	/**
	 * Pans by the distance with easing, then brings the edges back to the view's.
	 */
	void flingBy(float dx, float dy) {
		handler.post(new ScrollAnimationRunnable(this, System.currentTimeMillis(), dx, dy));
	}

	static void onLongPressHandled() {
		Log.d("ImageViewTouch", "long press handled");
	}
}
