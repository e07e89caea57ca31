/*
 * Turns TwoFingerGestureDetector callbacks into the three values ScaleListener takes.
 */
package com.mivorio.dev565496.app534641;

/**
 * Hands each two-finger update on to a ScaleListener as a scale factor and focus point.
 */
final class ScaleForwarder extends DefaultScaleListener {
	final ScaleListener target;

	ScaleForwarder(ScaleListener target) {
		this.target = target;
	}

	@Override
	public boolean onScale(TwoFingerGestureDetector detector) {
		// Short-circuit: the base onScale is consulted only when the target returns true.
		return target.onScale(detector.getScaleFactor(), detector.focusX, detector.focusY) && super.onScale(detector);
	}
}
