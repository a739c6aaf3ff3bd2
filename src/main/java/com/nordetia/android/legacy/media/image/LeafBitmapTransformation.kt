package com.nordetia.android.legacy.media.image

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * The leaf shape: the top left and bottom right corners rounded by [radius] pixels, the other two
 * square.
 */
class LeafBitmapTransformation(private val radius: Float) : BitmapTransformation() {

    /**
     * roundedCorners takes radii in the order top left, top right, bottom right, bottom left, so
     * the 0f entries keep the other two corners square; outWidth and outHeight are not used.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius, 0f, radius, 0f)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the disk cache key, so results for radius 8f and 12f are cached
        // apart.
        messageDigest.update("$ID$radius".toByteArray(CHARSET))
    }

    /**
     * equals and hashCode match the cache key: two instances with the same radius count as one
     * transformation for Glide's caches.
     */
    override fun equals(other: Any?) = other is LeafBitmapTransformation && other.radius == radius

    override fun hashCode() = ID.hashCode() + radius.hashCode()

    private companion object {
        const val ID = "com.nordetia.android.legacy.media.image.LeafBitmapTransformation"
    }
}
