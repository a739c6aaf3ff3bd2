package com.nordetia.android.legacy.adapters

/**
 * The image loader that the screens with expandable lists keep for their rows; the rows of
 * [ExpandableAdapter] show no images, so it loads none.
 */
class ImageLoader
