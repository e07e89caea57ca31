/*
 * Turns taps, scrolls and flings from an Android GestureDetector into zoom and pan calls on one
 * ImageViewTouch. It shares currentScaleFactor and scaleGestureUsed with ZoomScaleListener, so
 * double tap and pinch build on the same scale. Pinch, multi-pointer and unzoomed states are
 * filtered out before panning.
 */
package com.mivorio.dev565496.app534641;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ImageViewTouch view;

	ImageGestureListener(ImageViewTouch view) {
		this.view = view;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		final float scale = view.getScale();
		float nextScale = view.nextDoubleTapScale(scale, view.getMaxZoom());
		// The next step is clamped to the range 0.9 to maxZoom. For example, with a next step of
		// 0.5 and a maxZoom of 3, the result is max(0.5, 0.9) = 0.9.
		float targetScale = Math.min(view.getMaxZoom(), Math.max(nextScale, 0.9F));
		// Stored so that a later pinch multiplies from this scale and does not jump back to an
		// older one.
		view.currentScaleFactor = targetScale;
		view.zoomTo(targetScale, e.getX(), e.getY(), 200.0F);
		view.invalidate();
		return super.onDoubleTap(e);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		super.onLongPress(e);
		// ZoomScaleListener sets this flag on any pinch, so a long press during or after a pinch
		// does not fire the long click.
		if (!view.scaleGestureUsed) {
			view.performLongClick();
			ImageViewTouch.onLongPressHandled();
		}
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (e1 == null || e2 == null)
			return false;
		if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
			return false;
		if (view.scaleDetector.isInProgress())
			return false;
		// An image at exactly scale 1 is not panned.
		if (view.getScale() == 1.0f)
			return false;
		view.scrollBy(-distanceX, -distanceY);
		view.invalidate();
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (e1 == null || e2 == null)
			return false;
		if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
			return false;
		if (view.scaleDetector.isInProgress())
			return false;
		// Fling speed is cut to a third, so 900 px/s becomes 300.
		float scaledVelocityX = velocityX / 3.0f;
		float scaledVelocityY = velocityY / 3.0f;
		view.flingBy(scaledVelocityX, scaledVelocityY);
		view.invalidate();
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// The superclass is consulted only when performClick returns false.
		return view.performClick() || super.onSingleTapConfirmed(e);
	}
}
