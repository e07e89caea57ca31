package com.mivorio.dev565496.app534641;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter
        implements Runnable {
    /**
     * Held weakly so a pending runnable does not keep the view alive.
     */
    private final WeakReference viewRef;
    private final Animation animation;

    public AnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View view = (View)this.viewRef.get();
        // Skips the animation if the view was collected, the animation is null, or the view is
        // GONE. Invisible views still animate.
        if (view != null && animation != null && view.getVisibility() != View.GONE)
            view.startAnimation(animation);
    }
}
