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
        Animation anim = this.animation;
        // Skips the animation if the view was collected, the animation is null, or the visibility
        // is 8 (View.GONE). Invisible views still animate.
        if (view != null && anim != null && view.getVisibility() != 8)
            view.startAnimation(anim);
    }
}
