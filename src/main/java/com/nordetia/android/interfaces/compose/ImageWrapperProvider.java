/*
 * Supplies an ImageWrapper on request; implementers decide which one.
 */
package com.nordetia.android.interfaces.compose;

import com.nordetia.android.models.ImageWrapper;

public interface ImageWrapperProvider {
    ImageWrapper getImageWrapper();
}
