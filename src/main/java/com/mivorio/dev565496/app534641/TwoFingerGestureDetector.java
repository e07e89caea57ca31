/*
 * Tracks a two-pointer pinch. A second pointer going down starts a gesture and saves a copy of the
 * event as the baseline. Each move recomputes the span vectors between pointers 0 and 1 for the
 * baseline and the current event, the focus at their midpoint, the time gap and the pressure sums,
 * then calls the listener. When the listener returns true, the baseline advances, so
 * getScaleFactor measures change since the last accepted move. When it returns false, the change
 * keeps accumulating from the older baseline. Any pointer lifting, or a cancel, resets the state
 * and recycles both copies.
 */
package com.mivorio.dev565496.app534641;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

// Tracks span, focus, timing and pressure of a two-pointer gesture.
public final class TwoFingerGestureDetector  {
	Context context;
	TwoFingerGestureListener listener;
	
	float focusX;
	float focusY;
	
	private float prevSpanX;
	private float prevSpanY;
	private float currSpanX;
	private float currSpanY;
	private float prevSpan;
	private float currSpan;
	float edgeSlop;
	float lastSpanEdge;
	float pressureSum;
	float prevPressureSum;
	float spanAngle;
	float unusedSpan;
	long timeDelta;
	private MotionEvent currEvent;
	MotionEvent prevEvent;
	boolean gestureStarted;
	boolean inProgress;
	
	public TwoFingerGestureDetector(Context context, TwoFingerGestureListener listener) {
	    final ViewConfiguration config = ViewConfiguration.get(context);
	    this.context = context;
	    this.listener = listener;
	    this.edgeSlop = config.getScaledEdgeSlop();
	}
	
	static float getSpanX(MotionEvent event) {
		return event.getX() - event.getRawX() + event.getX(1);
	}
	
	static float getSpanY(MotionEvent event) {
		return event.getY() - event.getRawY() + event.getY(1);
	}
	
	/**
	 * Two pointers down start a gesture; moves update the state and call the listener, and the
	 * previous event advances when it returns true; a pointer going up ends the gesture.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getActionMasked();
		if (!gestureStarted) {
			// Only a transition to exactly two pointers starts a gesture. Other downs while idle
			// are ignored.
			if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
				reset();
				// A copy is kept because the framework may recycle the dispatched event after this
				// call.
				prevEvent = MotionEvent.obtain(event);
				updateStateByEvent(event);
				gestureStarted = true;
				inProgress = true;
			}
			// Events are reported as consumed even while no gesture is active.
			return true;
		}
		switch (action) {
			case MotionEvent.ACTION_MOVE:
				updateStateByEvent(event);
				if (listener.onScale(this)) {
					// The old copy is recycled before it is replaced, so obtained events do not
					// leak.
					prevEvent.recycle();
					prevEvent = MotionEvent.obtain(event);
				}
				break;
			// Lifting any pointer ends the gesture, even when going from three pointers to two.
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				reset();
				break;
		}
		return true;
	}

	public final boolean isInProgress() {
		return inProgress;
	}

	/**
	 * The span's change since the previous event. Example: spans 100 then 150 give 1.5.
	 */
	public final float getScaleFactor() {
		// A previous span of zero makes this float division yield Infinity or NaN, not an
		// exception.
		return getCurrentSpan() / getPreviousSpan();
	}

	final void reset() {
	    if (prevEvent != null) {
	        prevEvent.recycle();
		    prevEvent = null;
	    }
	    if (currEvent != null) {
	        currEvent.recycle();
		    currEvent = null;
	    }
	    gestureStarted = false;
	    inProgress = false;
	}
	
	public final float getCurrentSpan() {
	    // −1 marks "not yet computed". A real span is a length and never negative, so the marker
	    // cannot collide with one.
	    if (currSpan == -1) {
	    	final float spanX = currSpanX;
	    	final float spanY = currSpanY;
	    	// For example, a span vector of (30, 40) gives a span of 50.
	    	currSpan = (float) Math.sqrt(spanX * spanX + spanY * spanY);
	    }
	    return currSpan;
	}
	
	public final float getPreviousSpan() {
	    if (prevSpan == -1) {
	    	final float spanX = prevSpanX;
	    	final float spanY = prevSpanY;
	    	prevSpan = (float) Math.sqrt(spanX * spanX + spanY * spanY);
	    }
	    return prevSpan;
	}
	
	final void updateStateByEvent(MotionEvent curr) {
	    final MotionEvent prev = prevEvent;
	    
	    if (currEvent != null)
	        currEvent.recycle();
	    currEvent = MotionEvent.obtain(curr);
	    
	    // The cached spans are invalidated so the getters recompute them from the new vectors.
	    currSpan = -1;
	    prevSpan = -1;
	    spanAngle = -1;
	
	    // Only pointers 0 and 1 are read. Any further pointers do not affect the span or the
	    // focus.
	    final float px0 = prev.getX(0);
	    final float py0 = prev.getY(0);
	    final float px1 = prev.getX(1);
	    final float py1 = prev.getY(1);
	    final float cx0 = curr.getX(0);
	    final float cy0 = curr.getY(0);
	    final float cx1 = curr.getX(1);
	    final float cy1 = curr.getY(1);
	
	    final float pvx = px1 - px0;
	    final float pvy = py1 - py0;
	    final float cvx = cx1 - cx0;
	    final float cvy = cy1 - cy0;
	    prevSpanX = pvx;
	    prevSpanY = pvy;
	    currSpanX = cvx;
	    currSpanY = cvy;
	
	    // The focus is the midpoint of the two pointers: pointers at (100, 200) and (300, 400)
	    // give (200, 300).
	    focusX = cx0 + cvx * 0.5f;
	    focusY = cy0 + cvy * 0.5f;
	    
	    // Milliseconds between the baseline event and this one.
	    timeDelta = curr.getEventTime() - prev.getEventTime();
	    
	    pressureSum = curr.getPressure(0) + curr.getPressure(1);
	    prevPressureSum = prev.getPressure(0) + prev.getPressure(1);
	}
}
