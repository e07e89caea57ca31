/*
 * Posted by LoaderWorker after it decodes and caches an asset. It hands the drawable that was
 * already built to the request's callback on the handler's thread, and skips requests without a
 * callback.
 */
package com.mivorio.dev565496.app534641;

import android.graphics.drawable.BitmapDrawable;

final class DeliverDrawableTask implements Runnable {
    final LoaderWorker worker;
    final LoadRequest request;
    final BitmapDrawable drawable;

    DeliverDrawableTask(LoaderWorker worker, LoadRequest request, BitmapDrawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onLoaded(drawable);
        }
    }
}
