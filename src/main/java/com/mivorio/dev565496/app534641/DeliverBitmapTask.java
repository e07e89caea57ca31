/*
 * Posted by LoaderWorker through the loader's handler when a request's bitmap is already cached.
 * It reads the cache again at run time, and a null bitmap delivers nothing.
 */
package com.mivorio.dev565496.app534641;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverBitmapTask implements Runnable {
    final LoaderWorker worker;
    final LoadRequest request;

    DeliverBitmapTask(LoaderWorker worker, LoadRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        // Requests without a callback are skipped before the cache is read.
        if (request.callback != null) {
            Bitmap bmp = worker.loader.cache.get(request.path);
            if (bmp != null) {
                request.callback.onLoaded(new BitmapDrawable(bmp));
            }
        }
    }
}
