/*
 * Drains the loader's pending request queue on a background thread, taking one request at a time
 * from the front. If a request's bitmap is still cached, the worker posts a task that reads the
 * cache. Otherwise it opens the asset through the loader's context, decodes it, caches it and
 * posts the result as a drawable. Results reach callbacks only through the loader's handler.
 */
package com.mivorio.dev565496.app534641;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoaderWorker implements Runnable {
    final ImageLoader loader;

    private LoaderWorker(ImageLoader loaderImpl) {
        loader = loaderImpl;
    }

    LoaderWorker(ImageLoader loaderImpl, byte unused) {
        this(loaderImpl);
    }

    @Override
    public final void run() {
        // Locking on the worker serializes runs if more than one thread executes this same
        // Runnable.
        synchronized (this) {
            // The synchronized list locks each call on its own, so size and remove are separate
            // locked steps.
            while (loader.pendingRequests.size() > 0) {
                LoadRequest request = (LoadRequest) loader.pendingRequests.remove(0);

                if (request == null) {
                    break;
                }

                // Both checks are needed because the cache keeps keys whose soft-referenced bitmap
                // was cleared. contains alone can be true with no bitmap, and such entries fall
                // through to a reload from assets.
                if (loader.cache.contains(request.path) && loader.cache.get(request.path) != null) {
                    loader.mainHandler.post(new DeliverBitmapTask(this, request));
                } else {
                    Context context = null;
                    // The context is held weakly, and once it is collected the request is dropped
                    // without any callback.
                    if (loader.contextRef != null) {
                        context = (Context) loader.contextRef.get();
                    }

                    if (context != null) {
                        InputStream stream = null;
                        try {
                            stream = context.getResources().getAssets()
                                    .open(request.path);
                            try {
                                Bitmap bmp = ImageUtils.decodeSampledBitmap(stream);
                                // A null decode result caches and delivers nothing for this
                                // request.
                                if (bmp != null) {
                                    // The bitmap is cached before the drawable is posted, so later
                                    // loadDrawable calls for the same path return it straight from
                                    // the cache.
                                    loader.cache.put(request.path, bmp);
                                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
                                    loader.mainHandler.post(new DeliverDrawableTask(this, request, drawable));
                                }
                            }
                            finally {
                                // Closing in finally releases the stream even when decoding
                                // throws, and a failed close is caught by the IOException handler
                                // below.
                                stream.close();
                            }
                        } catch (IOException e) {
                            // unreadable asset, skip this request
                        }
                    }
                }
            }
        }
    }
}
