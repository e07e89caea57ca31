package com.mivorio.dev565496.app534641;

import android.graphics.drawable.BitmapDrawable;

/**
 * Called when image loading has completed.
 */
public interface ImageCallback {
    /**
     * Called on the loader's handler thread, only after a bitmap exists.
     */
    public void onLoaded(BitmapDrawable result);
}
