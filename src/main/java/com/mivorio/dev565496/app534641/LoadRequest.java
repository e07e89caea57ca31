/*
 * Holds one image load: the loader, the asset path and the callback. ImageLoader queues these and
 * LoaderWorker consumes them.
 */
package com.mivorio.dev565496.app534641;

final class LoadRequest {
    final ImageLoader loader;
    final String path;
    final ImageCallback callback;

    public LoadRequest(ImageLoader loaderImpl, String assetPath, ImageCallback callback) {
        loader = loaderImpl;
        path = assetPath;
        this.callback = callback;
    }
}
