/*
 * Image variant of MediaFileValidator. It supplies the network's image size limit, a default image
 * mime type, and an aspect ratio taken from a bitmap passed in alongside the file.
 */
package com.nordetia.android.legacy.compose.util.validator;

import android.graphics.Bitmap;

import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import java.io.File;

@kotlin.Deprecated(
        message = "This file validator class should not longer be used. " +
        "It uses the file object that we are not able to create from every Uri. " +
        "Use MediaValidator instead that works with MediaEntity and Specs."
)
public class ImageFileValidator extends MediaFileValidator implements FileValidator {

    protected final String DEFAULT_MIME_TYPE = "image/*";

    @SuppressWarnings("FieldCanBeLocal")
    private final Bitmap fileBitmap;

    public ImageFileValidator(File imageFile, Bitmap fileBitmap) {
        super(imageFile);
        this.fileBitmap = fileBitmap;
    }

    @Override
    long getMaxSizeAllowed(SocialEnum socialEnum) {
        return socialEnum.maxImageSize();
    }

    @Override
    float getAspectRatio() {
        // Divides width by height as floats, so a 1080 by 1350 bitmap gives 0.8. A null bitmap
        // yields 0.
        return fileBitmap == null ? 0f : (float) fileBitmap.getWidth() / (float) fileBitmap.getHeight();
    }

    @Override
    String getDefaultMimeType() {
        return DEFAULT_MIME_TYPE;
    }

}
