/*
 * A one-method callback that ScaleForwarder calls for each pinch update.
 */
package com.mivorio.dev565496.app534641;

/**
 * Receives a pinch as the factor since the last update and the focus point between the fingers.
 */
interface ScaleListener {
	boolean onScale(float scaleFactor, float focusX, float focusY);
}
