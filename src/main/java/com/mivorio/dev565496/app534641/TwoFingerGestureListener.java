/*
 * Callback for TwoFingerGestureDetector moves. Returning true advances the detector's baseline
 * event.
 */
package com.mivorio.dev565496.app534641;

public interface TwoFingerGestureListener {
	boolean onScale(TwoFingerGestureDetector detector);
}
