/*
 * Subclasses supply a layout id, an enabled switch and a hook for the inflated view, plus
 * lifecycle hooks that do nothing by default. show inflates the layout only when enabled, passes
 * the view to onViewInflated (ignoring its result) and adds it to the host. For DOWN or UP on a
 * screen that is not small, it then schedules a 500 ms accelerating translate animation to start
 * 20 seconds later. show returns true once the view is added, and false when the activity or host
 * is null, the view is disabled, or inflation yields nothing.
 */
package com.mivorio.dev565496.app534641;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

// Base class for content that is added to a view group and, on screens that are not small, slides out of view after a delay
public abstract class SlideInView {

    FallbackHandler host = null;
    boolean visible = false;
    private boolean hidden = false;
    protected abstract int getLayoutId();
    protected abstract boolean isEnabled();
    protected abstract boolean onViewInflated(Activity activity, View inflatedView);
    protected void onAttach(Activity activity) {};
    protected void onResume(Activity activity) {};
    protected void onDetach(Activity activity) {};

    public boolean show(Activity activity, ViewGroup viewHost, SlideDirection direction) {
        if (activity == null || viewHost == null)
            return false;

        final LayoutInflater inflater = activity.getLayoutInflater();
        final int layout = getLayoutId();
        View inflatedView = null;
        if (isEnabled() && inflater != null) {
            // Inflating with a null root means the layout's root layout parameters are not
            // applied, so addView gives the view the host's default parameters.
            inflatedView = inflater.inflate(layout, null);
            if (inflatedView != null)
                onViewInflated(activity, inflatedView);
        }
        if (inflatedView != null) {
            viewHost.addView(inflatedView);
            final float animStart, animEnd;
            // direction must not be null, since switching on a null enum throws
            // NullPointerException.
            switch (direction) {
                case DOWN:
                    // Only screens that are not small get the slide-out. Elsewhere the view stays in place.
                    if (ScreenUtils.isSmallScreen(activity)) {
                        return true;
                    }
                    animStart = 0.0f;
                    // Translation is measured in multiples of the view's own height, so DOWN moves
                    // it one full height downward and UP one full height upward.
                    animEnd = 1.0f;
                    break;
                case UP:
                    if (ScreenUtils.isSmallScreen(activity)) {
                        return true;
                    }
                    animStart = 0.0f;
                    animEnd = -1.0f;
                    break;
                default:
                    // Any other direction leaves the view in place, and still reports success.
                    return true;
            }
            // The no-argument Handler binds to the calling thread's looper, so show must run on a
            // looper thread such as the UI thread.
            final Handler handler = new Handler();
            final Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, animStart, Animation.RELATIVE_TO_SELF, animEnd);
            anim.setDuration(500);
            anim.setInterpolator(new AccelerateInterpolator(1.0f));
            anim.setAnimationListener(new AnimationEndListener(inflatedView));
            // The slide-out starts 20 000 ms after the view appears.
            handler.postDelayed(new AnimationStarter(inflatedView, anim), 20000);
            return true;
        }
        return false;
    }
}
