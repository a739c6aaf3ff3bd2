package com.nordetia.android.legacy.three20.network;

/**
 * A fetch of one URL path, and whether its answer came from the local URLCache rather than the
 * network (a response caches only what the network gave).
 */
public class URLRequest {
    private final String urlPath;
    private final boolean respondedFromCache;

    public URLRequest(String urlPath, boolean respondedFromCache) {
        this.urlPath = urlPath;
        this.respondedFromCache = respondedFromCache;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public boolean isRespondedFromCache() {
        return respondedFromCache;
    }
}
