/*
 * Validates image files by filling in MediaFileValidator's three hooks. The size ceiling comes
 * from the Social's image maximum, the aspect ratio from the decoded Bitmap, and the fallback MIME
 * type is the image wildcard.
 */
package com.nordetia.android.compose.util.validator;

import android.graphics.Bitmap;

import com.nordetia.android.socialnetworks.Social;

import java.io.File;

/**
 * Implementation of {@linkplain FileValidator } for image files
 */
public class ImageFileValidator extends MediaFileValidator implements FileValidator {
    protected final String DEFAULT_MIME_TYPE = "image/*";
    private final Bitmap fileBitmap;

    public ImageFileValidator(File file, Bitmap fileBitmap) {
        super(file);
        this.fileBitmap = fileBitmap;
    }

    @Override
    long getMaxSizeAllowed(Social social) {
        return social.getMaxImageSizeAllowed();
    }

    @Override
    float getAspectRatio() {
        // A missing bitmap yields 0, which fails any positive minimum ratio. The float cast comes
        // before the division, so a 1080x1350 bitmap gives 0.8 instead of the integer result 0.
        return (fileBitmap == null) ?
                0f :
                (float) fileBitmap.getWidth()/ fileBitmap.getHeight();
    }

    @Override
    String getDefaultMimeType() {
        return DEFAULT_MIME_TYPE;
    }
}
