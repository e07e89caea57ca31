// Stand-in for Google Mobile Ads' InterstitialAd (the SDK is not served here). There is no ad
// server: every load answers onAdFailedToLoad with ERROR_CODE_NO_FILL. Only a test's own call to
// setFillForTest(true) lets loads succeed, and closeForTest() stands for the user closing the ad.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private static boolean fillForTest = false;
    private AdListener listener;
    private boolean loaded = false;
    private boolean showing = false;

    /**
     * The context is dropped here; the SDK's InterstitialAd uses it to load and show the ad.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers at once on the caller's thread, with no ad unit ID check. The SDK's loadAd needs
     * setAdUnitId first and reports its result later.
     */
    public void loadAd(AdRequest request) {
        if (fillForTest) {
            loaded = true;
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            showing = true;
        }
    }

    public boolean isShowingForTest() {
        return showing;
    }

    public static void setFillForTest(boolean fill) {
        fillForTest = fill;
    }

    public void closeForTest() {
        if (showing) {
            showing = false;
            listener.onAdClosed();
        }
    }
}
