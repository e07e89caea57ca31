package com.mivorio.dev565496.app534641;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for an ad-network SDK that is not served here.
 * Placeholder network that never shows an ad.
 */
public final class GammaNetwork extends AdNetwork {

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean onViewInflated(Activity activity, View view) {
        return false;
    }

    /**
     * Returns false without touching the parent, so no view is ever added.
     */
    @Override
    public final boolean show(Activity activity, ViewGroup parent, SlideDirection slideDirection) {
        return false;
    }

    /**
     * Always disabled, so this network never supplies an ad.
     */
    @Override
    protected final boolean isEnabled() {
        return false;
    }
}
