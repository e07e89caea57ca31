/*
 * Relays AdMob interstitial events to its helper. Both a successful load and a failed load end the
 * helper's loading state, and a failure or a close drops the helper's ad reference.
 */
package com.mivorio.dev565496.app534641;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    final AdMobInterstitialHelper helper;

    InterstitialAdListener(AdMobInterstitialHelper interstitialHelper) {
        this.helper = interstitialHelper;
    }

    @Override
    public final void onAdFailedToLoad(int error) {
        this.helper.finishLoading();
        // The reference is cleared before handleLoadFailed runs, so that handler already finds no
        // ad.
        this.helper.interstitialAd = null;
        this.helper.handleLoadFailed();
    }

    @Override
    public final void onAdClosed() {
        this.helper.interstitialAd = null;
        // Closing also clears the shared active context, and this happens before the helper's
        // close handling runs.
        InterstitialHelperBase.activeContext = null;
        this.helper.handleClosed();
    }

    @Override
    public final void onAdLoaded() {
        this.helper.finishLoading();
    }
}
