/*
 * Gives subclasses empty onCreate and onPause hooks, so each subclass overrides only the ones it
 * needs.
 */
package com.mivorio.dev565496.app534641;

import android.app.Activity;

/**
 * A fallback ad network; gets the host activity's onCreate and onPause beside SlideInView's
 * onResume.
 */
public abstract class AdNetwork extends SlideInView {
    protected void onCreate(Activity activity) {};
    protected void onPause(Activity activity) {};
}
