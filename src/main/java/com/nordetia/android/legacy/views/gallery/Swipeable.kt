/*
 * Exposes the current item id and accepts a GalleryAdapter to display.
 */
package com.nordetia.android.legacy.views.gallery

interface Swipeable {
    val currentItemId: String?

    fun setAdapter(galleryAdapter: GalleryAdapter)
}
