package com.nordetia.android.legacy.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nordetia.android.legacy.data.Source

/**
 * Loads the images of media frames and avatars with Glide.
 */
class ImageLoader {

    /**
     * The frame's image into the view, and a blurred copy (a small version scaled up) into the
     * background behind it; a missing source clears both.
     */
    fun load(source: Source?, destination: ImageView, blurDestination: ImageView) {
        Glide.with(destination).load(source?.path).fitCenter().into(destination)
        Glide.with(blurDestination).load(source?.path).override(BLUR_SIZE).centerCrop().into(blurDestination)
    }

    /**
     * The avatar, cropped to a circle; completion tells whether it loaded.
     */
    fun loadAvatar(source: Source, destination: ImageView, completion: (Boolean) -> Unit) {
        Glide.with(destination)
            .load(source.path)
            .circleCrop()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    completion(false)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    completion(true)
                    return false
                }
            })
            .into(destination)
    }

    private companion object {
        const val BLUR_SIZE = 16
    }
}
