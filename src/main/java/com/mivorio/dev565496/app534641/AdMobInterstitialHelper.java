/*
 * Keeps at most one InterstitialAd per helper, which load creates and starts loading and isLoaded
 * checks. show records the calling activity in the shared activeContext and stores the launch in
 * pendingLaunch. handleClosed later runs that launch once. Load progress is tracked by the loading
 * flag from the base class.
 */
package com.mivorio.dev565496.app534641;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads one interstitial at a time and shows it before a launch, which runs when it closes.
 */
final class AdMobInterstitialHelper extends InterstitialHelperBase {
    /**
     * Null until the first load; once it is set, load returns early.
     */
    InterstitialAd interstitialAd;
    /**
     * The launch that waits for the shown interstitial to close.
     */
    private Runnable pendingLaunch;

    /**
     * Starts loading an interstitial unless one is loading or loaded.
     */
    void load(Context context) {
        if (loading || interstitialAd != null)
            return;
        loading = true;
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    boolean isLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    void show(Activity activity, Runnable launch) {
        activeContext = activity;
        pendingLaunch = launch;
        interstitialAd.show();
    }

    void handleLoadFailed() {
        Log.d("AdMobInterstitialHelper", "no interstitial; the next launch loads again");
    }

    void handleClosed() {
        // Takes and clears the launch before running it, so a second close runs nothing.
        final Runnable launch = pendingLaunch;
        pendingLaunch = null;
        if (launch != null)
            launch.run();
    }
}
