/*
 * Pinch handler for ImageViewTouch. It multiplies the shared currentScaleFactor by each
 * incremental factor, clamps the result to the range 0.9 to maxZoom, and zooms around the focus.
 * For example, 2.0 × 1.1 gives 2.2.
 */
package com.mivorio.dev565496.app534641;

final class ZoomScaleListener implements ScaleListener {
	final ImageViewTouch view;

	private ZoomScaleListener(ImageViewTouch view) {
		this.view = view;
	}

	ZoomScaleListener(ImageViewTouch view, byte ignored) {
		this(view);
	}

	@Override
	public boolean onScale(float scaleFactor, float focusX, float focusY) {
		// Setting this flag stops ImageGestureListener from firing a long click after the pinch.
		view.scaleGestureUsed = true;
		float targetScale = view.currentScaleFactor * scaleFactor;
		targetScale = Math.min(view.getMaxZoom(), Math.max(targetScale, 0.9F));
		view.zoomTo(targetScale, focusX, focusY);
		view.currentScaleFactor = targetScale;
		view.scaleState = 1;
		view.invalidate();
		return true;
	}
}
