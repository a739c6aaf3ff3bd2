/*
 * Loads a publishing image into an ImageView with a color placeholder, attaching an access token
 * to the URI before the load.
 */
package com.nordetia.android.media.medialoader.glide

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.nordetia.android.api.commands.SproutApiCommand
import timber.log.Timber

internal suspend fun GlideImageLoader.loadPublishingImageAsync(
    path: String,
    shouldAnimate: Boolean,
    onImageLoaded: (() -> Unit)?,
    target: ImageView
) {
    // A path such as "/api/x.png" becomes BASE_URL followed by "/api/x.png", while other paths are
    // parsed as full URIs. Parse errors are caught only in that second branch.
    val chooserUri = if (path.startsWith("/api/")) {
        appendAccessToken(Uri.parse("${SproutApiCommand.BASE_URL}$path"), getAccessToken())
    } else try {
        appendAccessToken(Uri.parse(path), getAccessToken())
    } catch (e: Exception) {
        Timber.e(e, "GlideImageLoader - Failed to create Uri from publishing path: $path")
        null
    }

    // When chooserUri is null the load is skipped and onImageLoaded is never invoked.
    chooserUri?.let { uri ->
        val options = RequestOptions()
            .placeholder(getColorPlaceholder())
        requestManager.load(uri).apply(
            if (shouldAnimate) options.dontTransform() else options.dontAnimate()
        )
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The callback fires on failure as well as on success, so callers learn that
                    // the load ended either way.
                    onImageLoaded?.invoke()
                    // Returning false lets Glide go on with its default failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    onImageLoaded?.invoke()
                    // Returning false lets Glide still set the drawable on the ImageView.
                    return false
                }
            })
            .into(target)
    }
}
