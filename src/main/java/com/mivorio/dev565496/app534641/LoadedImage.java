/*
 * Carries the bitmap and matrix of a deferred setImage call until ImageViewTouchBase applies them
 * at layout.
 */
package com.mivorio.dev565496.app534641;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A bitmap with the matrix it is to be shown with; a null matrix means fitted to the view.
 */
final class LoadedImage {
	final Bitmap bitmap;
	private final Matrix matrix;

	LoadedImage(Bitmap bitmap, Matrix matrix) {
		this.bitmap = bitmap;
		this.matrix = matrix;
	}

	Matrix getMatrix() {
		return matrix;
	}
}
