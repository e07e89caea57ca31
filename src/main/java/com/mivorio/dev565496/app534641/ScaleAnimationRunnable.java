/*
 * Animates a zoom linearly by reposting itself on view.handler until the duration elapses. Each
 * frame zooms around the fixed focus to startScale plus elapsed milliseconds times scaleDelta.
 * scaleDelta is therefore a per-millisecond rate: a start of 1, a rate of 0.005 and 200 ms end at
 * a scale of 2.
 */
package com.mivorio.dev565496.app534641;

final class ScaleAnimationRunnable implements Runnable {
	final ImageViewTouchBase view;
	final float duration;
	final long startTime;
	final float startScale;
	final float scaleDelta;
	final float focusX;
	final float focusY;

	ScaleAnimationRunnable(ImageViewTouchBase view, float durationMs, long startTime, float startScale, float scaleDiff, float focusX, float focusY) {
		this.view = view;
		this.duration = durationMs;
		this.startTime = startTime;
		this.startScale = startScale;
		this.scaleDelta = scaleDiff;
		this.focusX = focusX;
		this.focusY = focusY;
	}
	
	@Override
	public final void run() {
	    long now = System.currentTimeMillis();
	    // Elapsed time is capped so the last frame lands exactly on startScale + duration ×
	    // scaleDelta.
	    float currentMs = Math.min(duration, now - startTime);
	    float newScale = startScale + currentMs * scaleDelta;
	    view.zoomTo(newScale, focusX, focusY);
	    if (currentMs < duration)
	        view.handler.post(this);
	}
}
