/*
 * Keeps one static AdMobInterstitialHelper, created by prepareLaunch, through which runLaunch
 * sends every launch.
 */
package com.mivorio.dev565496.app534641;

import android.app.Activity;

/**
 * Runs launches, showing a loaded interstitial first when there is one.
 */
final class LaunchCoordinator {
    static AdMobInterstitialHelper interstitialHelper;

    /**
     * Creates the app's interstitial helper on the first launch.
     */
    static void prepareLaunch() {
        if (interstitialHelper == null)
            interstitialHelper = new AdMobInterstitialHelper();
    }

    /**
     * With an interstitial loaded, shows it over the activity and runs the task when it closes;
     * otherwise runs the task at once and loads one for a later launch.
     */
    static void runLaunch(Activity activity, Runnable task) {
        // interstitialHelper is null until prepareLaunch runs, so prepareLaunch must be called
        // first. Without a loaded ad, the task runs before the next load starts.
        if (interstitialHelper.isLoaded()) {
            interstitialHelper.show(activity, task);
        } else {
            task.run();
            interstitialHelper.load(activity);
        }
    }
}
