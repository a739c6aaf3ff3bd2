/*
 * Notifies a listener that the given image attachment was removed.
 */
package com.nordetia.android.interfaces;

import com.nordetia.android.models.ImageWrapper;

public interface ImageContentChangedListener {
    void onImageAttachmentRemoved(ImageWrapper image);
}
