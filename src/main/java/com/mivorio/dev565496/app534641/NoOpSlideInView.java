package com.mivorio.dev565496.app534641;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

// No-op version of SlideInView.
public final class NoOpSlideInView extends SlideInView {
	/**
	 * Inflates and attaches nothing. The false result reports that no view was shown.
	 */
	@Override
	public boolean show(Activity activity, ViewGroup viewHost, SlideDirection direction) {
		return false;
	}
	
	@Override
	protected int getLayoutId() {
		return 0;
	}

	/**
	 * Reports disabled, consistent with show doing nothing.
	 */
	@Override
	protected boolean isEnabled() {
		return false;
	}

	@Override
	protected boolean onViewInflated(Activity activity, View inflatedView) {
		return false;
	}
}
