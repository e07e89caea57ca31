package com.mivorio.dev565496.app534641;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loader for images.
 */
public class ImageLoader {
    final Handler mainHandler;
    final BitmapCache cache;
    final List pendingRequests;
    private final LoaderWorker worker;
    WeakReference contextRef;
    private Thread workerThread;

    private ImageLoader(BitmapCache bitmapCache, Context context) {
        // Bound to the creating thread's Looper, so callbacks run on that thread. That thread must
        // have a Looper.
        mainHandler = new Handler();
        worker = new LoaderWorker(this, (byte) 0);
        contextRef = null;
        // A single worker runnable serves every thread; the thread is not started until the first
        // cache miss.
        workerThread = new Thread(worker);
        cache = bitmapCache;
        // Shared with the worker thread, so every access is synchronized.
        pendingRequests = Collections.synchronizedList(new ArrayList());
        contextRef = new WeakReference(context);
    }

    public static ImageLoader create(Context context) {
        return new ImageLoader(new MemoryBitmapCache(), context);
    }

    /**
     * Load drawable from the given asset path, notify when done.
     * 
     * @param assetPath        Asset path to load from.
     * @param drawableCallback Callback to notify when loading is complete.
     * @return Drawable from cache or null if missing.
     */
    public final BitmapDrawable loadDrawable(String assetPath, ImageCallback drawableCallback) {
        // On a hit the drawable is returned directly and the callback is never called. A present
        // key whose bitmap was collected falls through to a reload.
        if (cache.contains(assetPath)) {
            Bitmap bmp = cache.get(assetPath);
            if (bmp != null) {
                return new BitmapDrawable(bmp);
            }
        }

        LoadRequest request = new LoadRequest(this, assetPath, drawableCallback);

        pendingRequests.add(request);
        // A Thread cannot be restarted, so a finished one is replaced by a new Thread around the
        // same worker. A running thread drains the new request itself.
        if (workerThread.getState() == Thread.State.NEW) {
            workerThread.start();
        } else if (workerThread.getState() == Thread.State.TERMINATED) {
            workerThread = new Thread(worker);
            workerThread.start();
        }

        // Null means any result arrives later through the callback.
        return null;
    }
}
