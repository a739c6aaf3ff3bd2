/*
 * Reports an image upload: media id, filename and Uri on success, or failure.
 */
package com.nordetia.android.interfaces.compose;

import android.net.Uri;

public interface ImageUploadListener {
    void onImageUploadSucceeded(String mediaId, String filename, Uri imageUri);

    void onImageUploadFailed();
}
