package com.mivorio.dev565496.app534641;

import android.graphics.Bitmap;

/**
 * Cache interface for storing Bitmaps locally.
 */
public interface BitmapCache {

    /**
     * Keys are asset paths. A present key may still yield null.
     */
    public Bitmap get(String key);

    public void put(String key, Bitmap bitmap);

    public boolean contains(String key);
}
