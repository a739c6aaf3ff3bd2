/*
 * Declares the image operations views rely on: each one takes a target ImageView and a source, and
 * a suspend call returns a bitmap instead. appendAccessToken adds an access_token query parameter
 * only to https URIs whose host matches the Sprout API base URL, and returns any other URI
 * unchanged.
 */
package com.nordetia.android.media.medialoader

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.nordetia.android.R
import com.nordetia.android.api.commands.SproutApiCommand
import timber.log.Timber

interface ImageLoader {
    fun loadImage(target: ImageView, uri: Uri, @ColorRes placeholder: Int = DEFAULT_PLACEHOLDER_COLOR, resize: Boolean = false)
    fun loadImageCropped(target: ImageView, uri: Uri)
    fun loadImageFitCenter(target: ImageView, uri: Uri)
    fun loadLeafImage(target: ImageView, uri: Uri, @DimenRes cornerRadius: Int = R.dimen.leaf_shape_radius)
    fun loadCircularImage(target: ImageView, uri: Uri)
    fun loadRoundedCorners(target: ImageView, uri: Uri)
    fun loadBackgroundWithRoundedCorners(target: ImageView)
    fun loadNetworkProfileImage(target: ImageView, uri: Uri, @ColorRes placeholder: Int? = null)
    /**
     * This overload forwards with a null callback, so callers that do not need a completion signal
     * can leave it out.
     */
    fun loadPublishingImage(target: ImageView, path: String, shouldAnimate: Boolean = false) =
        loadPublishingImage(target, path, shouldAnimate, null)
    fun loadPublishingImage(target: ImageView, path: String, shouldAnimate: Boolean = false, onImageLoaded: (() -> Unit)?)
    fun loadVideoThumbnail(target: ImageView, uri: Uri)

    suspend fun getImageBitmap(uri: Uri): Bitmap?

    companion object {
        const val DEFAULT_PLACEHOLDER_COLOR = R.color.neutral_200
    }

    fun appendAccessToken(uri: Uri?, accessToken: String): Uri? {
        val sproutApiBaseUri = Uri.parse(SproutApiCommand.BASE_URL)
        val sproutApiHost = sproutApiBaseUri.host
        // Scheme and host are compared case-insensitively, so an upper-case HTTPS scheme still
        // matches; plain http, other hosts and a null uri are returned as given.
        val isSproutResourceRequest = uri != null && sproutApiHost != null &&
            "https".equals(uri.scheme, ignoreCase = true) &&
            sproutApiHost.equals(uri.host, ignoreCase = true)
        if (!isSproutResourceRequest) return uri

        // An empty token is only logged, so the parameter is still appended, with an empty value.
        if (accessToken.isEmpty()) {
            Timber.e("Attempting to use ImageLoader with an empty access token.")
        }

        // Add access token to request if not already present
        return if (uri?.getQueryParameter("access_token") == null)
            uri?.buildUpon()?.appendQueryParameter("access_token", accessToken)?.build()
        else uri
    }
}
