/*
 * Pans the view by a total of (targetX, targetY) over 500 ms with cubic ease-out, reposting itself
 * on view.handler each frame. Each frame pans only the change since the previous eased position,
 * so the steps add up to the full target. After the final frame, any offset reported by getCenter
 * is scrolled away.
 */
package com.mivorio.dev565496.app534641;

import android.graphics.RectF;

final class ScrollAnimationRunnable implements Runnable {
	final ImageViewTouchBase view;
	final float duration;
	final long startTime;
	final float targetX;
	final float targetY;
	float lastX;
	float lastY;
	
	ScrollAnimationRunnable(ImageViewTouchBase view, long startTime, float deltaX, float deltaY) {
		this.view = view;
		this.duration = 500.0f;
		this.startTime = startTime;
		this.targetX = deltaX;
		this.targetY = deltaY;
		this.lastX = 0.0f;
		this.lastY = 0.0f;
	}
	
	@Override
	public final void run() {
		final long now = System.currentTimeMillis();
		final float currentMs = Math.min(duration, now - startTime);
		final float nextX = Easing.easeOutCubic(currentMs, targetX, duration);
		final float nextY = Easing.easeOutCubic(currentMs, targetY,	duration);
		// At 250 of 500 ms the eased value is ((−0.5)³ + 1) = 0.875 of the target, and only the
		// change from lastX and lastY is applied.
		view.panBy((nextX - lastX), (nextY - lastY));
		lastX = nextX;
		lastY = nextY;
		if (currentMs < duration) {
			view.handler.post(this);
		} else {
			final RectF centered = view.getCenter();
			if (centered.left != 0 || centered.top != 0)
				view.scrollBy(centered.left, centered.top);
		}
	}
}
