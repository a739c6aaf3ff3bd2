package com.nordetia.expandablerecyclerview.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads a row's avatar from its url into the view, showing the placeholder until it is loaded or
 * when it fails; onLoaded runs once the image (or the failure) is in place.
 */
class ImageLoader {
    fun load(url: String, imageView: ImageView, @DrawableRes placeholder: Int, onLoaded: () -> Unit) {
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    onLoaded()
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    onLoaded()
                    return false
                }
            })
            .into(imageView)
    }
}
