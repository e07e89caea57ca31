package com.mivorio.dev565496.app534641;

// Scale listener that always lets the gesture continue.
public class DefaultScaleListener implements TwoFingerGestureListener {
	@Override
	public boolean onScale(@SuppressWarnings("unused") TwoFingerGestureDetector detector) {
		// Returns true for every event and never reads the detector.
		return true;
	}
}
