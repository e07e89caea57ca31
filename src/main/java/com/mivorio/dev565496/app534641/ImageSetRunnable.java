/*
 * Deferred call that hands a LoadedImage's bitmap and matrix, together with the animate flag, to
 * an ImageViewTouchBase.
 */
package com.mivorio.dev565496.app534641;

final class ImageSetRunnable implements Runnable {
	final ImageViewTouchBase view;
	final LoadedImage image;
	final boolean animate;
	
	ImageSetRunnable(ImageViewTouchBase view, LoadedImage image, boolean animate) {
		this.view = view;
		this.image = image;
		this.animate = animate;
	}
	
	@Override
	public final void run() {
		view.setImage(image.bitmap, image.getMatrix(), animate);
	}
}
