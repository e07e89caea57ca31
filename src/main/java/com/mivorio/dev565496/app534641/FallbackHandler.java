/*
 * Declares the two calls through which a caller drives an implementer's fallback order; neither
 * returns a result.
 */
package com.mivorio.dev565496.app534641;

import android.app.Activity;
import android.view.View;

/**
 * Host of the fallback ad networks: puts the next network in place of a view.
 */
public interface FallbackHandler {
    void resetFallbackIndex();

    void showNextFallback(Activity activity, View view);
}
