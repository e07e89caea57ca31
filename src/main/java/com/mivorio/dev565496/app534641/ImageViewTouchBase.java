/*
 * Three matrices work together: baseMatrix fits the bitmap into the view, suppMatrix holds the
 * zoom and pan, and displayMatrix is rebuilt from both each time the image matrix is applied.
 * setImage rebuilds the fit and maxZoom, and defers itself to onLayout while the view has no
 * width. zoomTo, panBy and scrollBy change suppMatrix. getCenter and centerShift compute the
 * correction that keeps the edges aligned or a small image centred.
 */
package com.mivorio.dev565496.app534641;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Shows a bitmap fitted to the view (scale 1) through a base matrix, with the user's zoom and pan
 * in a second matrix applied on top.
 */
public class ImageViewTouchBase extends ImageView {
	final Handler handler = new Handler();
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	/**
	 * A reused buffer, so suppMatrix values can be read without allocating.
	 */
	private final float[] matrixValues = new float[9];
	private Bitmap bitmap;
	private float maxZoom = 1.0f;
	/**
	 * An image set before the view had a size; applied at the next layout.
	 */
	private ImageSetRunnable pendingImageSet;

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ImageView.ScaleType.MATRIX);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		final ImageSetRunnable r = pendingImageSet;
		// Cleared before running, so a setImage inside it that defers again keeps its new request.
		if (r != null) {
			pendingImageSet = null;
			r.run();
		}
	}

	/**
	 * Shows the bitmap fitted to the view, with the given zoom and pan matrix on top (null for
	 * none); with animate it fades in.
	 */
	void setImage(Bitmap bitmap, Matrix matrix, boolean animate) {
		// A view not yet laid out has width 0; only the latest deferred call is kept.
		if (getWidth() <= 0) {
			pendingImageSet = new ImageSetRunnable(this, new LoadedImage(bitmap, matrix), animate);
			return;
		}
		this.bitmap = bitmap;
		setImageBitmap(bitmap);
		baseMatrix.reset();
		maxZoom = 1.0f;
		// A null bitmap keeps the identity fit and a maxZoom of 1.
		if (bitmap != null) {
			final float viewWidth = getWidth();
			final float viewHeight = getHeight();
			// For a 1080 by 1920 view and a 2160 by 1440 bitmap, scale is min(0.5, 1.33) = 0.5.
			// The image then fills 1080 by 720, moves down (1920 - 720) / 2 = 600, and maxZoom
			// becomes 8.
			final float scale = Math.min(viewWidth / bitmap.getWidth(), viewHeight / bitmap.getHeight());
			baseMatrix.postScale(scale, scale);
			baseMatrix.postTranslate((viewWidth - bitmap.getWidth() * scale) / 2.0f, (viewHeight - bitmap.getHeight() * scale) / 2.0f);
			// Zoom goes up to four times the image's own pixel size, and at least to the fitted size.
			maxZoom = Math.max(1.0f, 4.0f / scale);
		}
		suppMatrix.reset();
		if (matrix != null)
			suppMatrix.set(matrix);
		setImageMatrix(getImageViewMatrix());
		if (animate)
			startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
	}

	private Matrix getImageViewMatrix() {
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(suppMatrix);
		return displayMatrix;
	}

	/**
	 * The zoom over the fitted image: exactly 1 when the photo fits the view.
	 */
	float getScale() {
		suppMatrix.getValues(matrixValues);
		// Reads only the x scale; every postScale here uses equal x and y factors.
		return matrixValues[Matrix.MSCALE_X];
	}

	float getMaxZoom() {
		return maxZoom;
	}

	/**
	 * Zooms to the given scale around a point of the view; callers keep it within getMaxZoom.
	 */
	void zoomTo(float scale, float centerX, float centerY) {
		// Going from scale 2 to 3 scales the matrix by 1.5 around the given point, then getCenter
		// corrects the position.
		final float deltaScale = scale / getScale();
		suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
		final RectF center = getCenter();
		panBy(center.left, center.top);
	}

	void panBy(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		setImageMatrix(getImageViewMatrix());
	}

	/**
	 * Moves the image, then brings its edges back to the view's.
	 */
	void scrollBy(float dx, float dy) {
		panBy(dx, dy);
		final RectF center = getCenter();
		panBy(center.left, center.top);
	}

	/**
	 * The shift (left, top) that centres an image smaller than the view, or brings the edges of a
	 * larger one back to the view's edges.
	 */
	RectF getCenter() {
		if (bitmap == null)
			return new RectF(0, 0, 0, 0);
		final RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		getImageViewMatrix().mapRect(rect);
		// Only left and top carry data, used as dx and dy; right and bottom are 0.
		return new RectF(centerShift(rect.left, rect.right, getWidth()), centerShift(rect.top, rect.bottom, getHeight()), 0, 0);
	}

	private static float centerShift(float start, float end, int viewSize) {
		// In a 1080 view, an image spanning 100 to 700 is 600 wide, so the shift is (1080 - 600) /
		// 2 - 100 = 140, placing it at 240 to 840.
		if (end - start < viewSize)
			return (viewSize - (end - start)) / 2.0f - start;
		// A larger image spanning 200 to 2360 leaves a gap on the left, so the shift is -200.
		if (start > 0)
			return -start;
		// An image spanning -500 to 900 leaves a gap on the right, so the shift is 1080 - 900 =
		// 180.
		if (end < viewSize)
			return viewSize - end;
		return 0;
	}
}
