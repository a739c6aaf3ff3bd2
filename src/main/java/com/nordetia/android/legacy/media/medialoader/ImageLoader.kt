package com.nordetia.android.legacy.media.medialoader

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.WorkerThread
import com.nordetia.android.R
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import timber.log.Timber

/**
 * Interface for media loading implementations.
 */
interface ImageLoader {

    /**
     * @see loadNetworkProfileImage
     */
    fun loadNetworkProfileImage(
        target: ImageView,
        uri: Uri,
        @DrawableRes placeholder: Int? = null
    )

    /**
     * @see loadBackgroundWithRoundedCorners
     */
    fun loadBackgroundWithRoundedCorners(target: ImageView)

    /**
     * @see loadVideoThumbnail
     */
    fun loadVideoThumbnail(target: ImageView, uri: Uri)

    /**
     * @see loadRoundedCorners
     */
    fun loadRoundedCorners(target: ImageView, uri: Uri)

    /**
     * @see loadImage
     */
    fun loadImage(
        target: ImageView,
        uri: Uri,
        @DrawableRes placeholder: Int = DEFAULT_PLACEHOLDER_COLOR,
        resize: Boolean = false
    )

    /**
     * @see loadImageFitCenter
     */
    fun loadImageFitCenter(target: ImageView, uri: Uri)

    /**
     * @see loadCircularImage
     */
    fun loadCircularImage(target: ImageView, uri: Uri)

    /*
     * @see loadPublishingImage
     */
    fun loadPublishingImage(
        target: ImageView,
        path: String,
        shouldAnimate: Boolean = false
    ) {
        // Delegates to the full overload with both callbacks null, so no load outcome is reported.
        loadPublishingImage(target, path, shouldAnimate, null, null)
    }

    /**
     * Set only a publishing image url on an ImageView.
     *
     * @param target the [ImageView] to load the picture into.
     * @param path the uri path of the image.
     * @param shouldAnimate whether to animate the image while loading.
     * @param onImageFailed Optional callback when the image fails to load.
     * @param onImageLoaded Optional callback when the image is loaded.
     */
    fun loadPublishingImage(
        target: ImageView,
        path: String,
        shouldAnimate: Boolean = false,
        onImageFailed: (() -> Unit)? = null,
        onImageLoaded: (() -> Unit)? = null
    )

    /**
     * @see loadLeafImage
     */
    fun loadLeafImage(target: ImageView, uri: Uri, @DimenRes cornerRadius: Int = R.dimen.leaf_shape_radius)

    /**
     * Loads image into ImageView with default center crop behavior of Glide. Note: default
     * cropping behavior will hide most of the image in ImageViews that do not have square
     * dimensions.
     *
     * If you need this dimensionality, use [loadImageFitCenter]
     */
    fun loadImageCropped(target: ImageView, uri: Uri)

    /**
     * Suspends until the image is decoded to a bitmap at the requested width and height.
     */
    suspend fun getImageBitmap(uri: Uri, width: Int, height: Int): Bitmap

    /**
     * Appends the access token to the URI if the provided URI is that of the
     * Sprout API. This allows Glide to load the image without dropping the
     * authorization parameters.
     */
    @WorkerThread
    fun appendAccessToken(uri: Uri?, accessToken: String): Uri? {
        // check that the uri is from sprout api and if not just return the uri
        val apiHost = Uri.parse(SproutApiCommand.BASE_URL).host
        // Uris whose host is not the API host, compared ignoring case, are returned unchanged, as
        // are all uris when the base URL has no host; a null uri also fails the match and yields
        // null.
        if (apiHost.isNullOrEmpty() || !uri?.host.equals(apiHost, ignoreCase = true)) return uri

        // An empty token is only logged; the empty parameter is still appended below.
        if (accessToken.isEmpty()) {
            Timber.e("Attempting to use ImageLoader with an empty access token.")
        }

        // An existing access_token query parameter is kept as is and never duplicated or
        // overwritten.
        return if (uri?.getQueryParameter("access_token") != null) uri
        // append access token query
        else uri?.buildUpon()?.appendQueryParameter(
            "access_token",
            accessToken
        )?.build()
    }

    /**
     * Colour resource used as the default placeholder for loadImage.
     */
    companion object {
        /**
         * Annotated as drawable because a colour resource can serve as a placeholder drawable.
         */
        @DrawableRes
        const val DEFAULT_PLACEHOLDER_COLOR = R.color.neutral_200
    }
}
