package com.mivorio.dev565496.app534641;

/**
 * One queued asset load. The callback may be null.
 */
final class LoadRequest {
    final ImageLoader loader;
    final String path;
    final ImageCallback callback;

    public LoadRequest(ImageLoader loaderImpl, String url, ImageCallback callback) {
        loader = loaderImpl;
        path = url;
        this.callback = callback;
    }
}
