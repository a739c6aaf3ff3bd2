package com.nordetia.android.legacy.three20.network;

/**
 * What a fetched URL's data is turned into (URLImageResponse decodes an image); process() gets the
 * request and the data that answered it.
 */
public interface URLResponse {
    void process(URLRequest request, URLData data) throws Exception;
}
