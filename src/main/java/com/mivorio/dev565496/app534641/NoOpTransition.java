package com.mivorio.dev565496.app534641;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A transition that does nothing and never shows a view.
 */
public final class NoOpTransition extends SlideInView {

	//Do Nothing
	@Override
	protected final boolean isEnabled() {
		// Reports itself disabled. Because show is overridden to return false, no view is ever
		// inflated or shown.
		return false;
	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	protected final boolean onViewInflated(Activity activity, View rootView) {
		return false;
	}

	//Just return false because we're never showing anything
	@Override
	public final boolean show(Activity activity, ViewGroup rootView, SlideDirection slideDirection) {
		return false;
	}
}
