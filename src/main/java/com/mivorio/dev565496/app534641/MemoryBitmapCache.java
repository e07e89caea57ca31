package com.mivorio.dev565496.app534641;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Simple memory Bitmap cache.
 */
public final class MemoryBitmapCache implements BitmapCache {

    /**
     * Values are SoftReferences. The GC may clear a bitmap while its key remains, so contains can
     * be true while get returns null. The loader's worker thread fills it while the main thread
     * reads it, so every access is synchronized.
     */
    private final Map cache = Collections.synchronizedMap(new HashMap());

    @Override
    public final Bitmap get(String key) {
        // Expects the key to be present; callers check contains first.
        return (Bitmap) ((SoftReference) cache.get(key)).get();
    }

    @Override
    public final void put(String key, Bitmap bitmap) {
        cache.put(key, new SoftReference(bitmap));

    }

    @Override
    public final boolean contains(String key) {
        return cache.containsKey(key);
    }
}
