/*
 * Wraps an activity and an intent as a Runnable, so the launch can be passed as a task, such as
 * the one LaunchCoordinator.runLaunch takes.
 */
package com.mivorio.dev565496.app534641;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when run.
 */
final class StartActivityTask implements Runnable {
    /**
     * Held strongly until run.
     */
    final Activity activity;
    final Intent intent;

    StartActivityTask(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
    }
}
