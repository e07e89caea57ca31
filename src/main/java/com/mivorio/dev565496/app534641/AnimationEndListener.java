/*
 * When the animation ends, the weakly held view is set to GONE, so it no longer takes layout
 * space; animation start and repeat are ignored.
 */
package com.mivorio.dev565496.app534641;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Hides the view once its slide-out has ended.
 */
final class AnimationEndListener implements Animation.AnimationListener {
    /**
     * Weak, so the listener never keeps the view alive; a view that has been collected is skipped.
     */
    private final WeakReference viewRef;

    AnimationEndListener(View view) {
        viewRef = new WeakReference(view);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        final View view = (View) viewRef.get();
        if (view != null)
            view.setVisibility(View.GONE);
    }
}
