package com.nordetia.android.legacy.util;

import android.text.TextUtils;

import com.nordetia.android.legacy.models.ImageWrapper;

/**
 * Turns an image reference (the href the API sends) into an ImageWrapper.
 */
public final class ImageRefHelper {

    private ImageRefHelper() {
    }

    /**
     * Null for a missing or empty reference; otherwise a wrapper of the reference in its legacy
     * (single href) form.
     */
    public static ImageWrapper getWrapperFromHref(String href) {
        if (TextUtils.isEmpty(href)) {
            return null;
        }
        return new ImageWrapper(href);
    }
}
