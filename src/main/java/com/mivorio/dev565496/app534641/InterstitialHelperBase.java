/*
 * Holds the loading flag that each helper checks and finishLoading clears, plus one activeContext
 * shared by every helper.
 */
package com.mivorio.dev565496.app534641;

import android.content.Context;

/**
 * Loading state shared by interstitial helpers.
 */
abstract class InterstitialHelperBase {
    /**
     * The activity that shows the interstitial, while it shows.
     */
    static Context activeContext;
    boolean loading = false;

    final void finishLoading() {
        loading = false;
    }
}
