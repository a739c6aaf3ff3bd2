/*
 * Implements ImageLoader on Glide. Each public load method launches a coroutine in the injected
 * scope, asks UserRepository for the access token, passes it with the uri to appendAccessToken,
 * and hands the result to the shared RequestManager with its own RequestOptions before loading
 * into an ImageView. Placeholders are ColorDrawables built by getColorPlaceholder through the
 * context lambda, which is invoked anew at each use. Several methods also load the placeholder as
 * a thumbnail with the same transformation, so it keeps the final shape. getImageBitmap is the
 * only suspend override and returns a Bitmap; loadPublishingImage and
 * loadBackgroundWithRoundedCorners skip the token step.
 */
package com.nordetia.android.media.medialoader.glide

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.nordetia.android.R
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.media.image.LeafBitmapTransformation
import com.nordetia.android.media.image.RoundedCornersBitmapTransformation
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.UIUtils
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Image loader implementation using Glide as the underlying library.
 * Loads run in the given coroutine scope after the user's access token is appended to the uri.
 */
class GlideImageLoader(
    internal val requestManager: RequestManager,
    private val dispatchers: CoroutineDispatchers,
    private val scope: CoroutineScope,
    private val userRepository: UserRepository,
    private val context: () -> Context,
) : ImageLoader {

    /**
     * The token is read inside the coroutine before the request is built, so the request starts
     * only after getAccessToken resumes. Glide's into() must be called on the main thread, so the
     * scope has to dispatch there.
     */
    override fun loadCircularImage(target: ImageView, uri: Uri?) {
        scope.launch {
            val accessToken = getAccessToken()
            val uriWithToken = appendAccessToken(uri, accessToken)
            val placeholder = getColorPlaceholder()

            requestManager.load(uriWithToken)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder))
                .into(target)
        }
    }

    /**
     * The placeholder Int is used two ways in the resize branch: it is loaded as the thumbnail
     * model, and it is also passed to getColorPlaceholder as a color resource. The non-resize
     * branch uses it directly as Glide's placeholder.
     */
    override fun loadImage(
        target: ImageView,
        uri: Uri?,
        placeholder: Int,
        resize: Boolean,
    ) {
        scope.launch {
            val accessToken = getAccessToken()
            val uriWithToken = appendAccessToken(uri, accessToken)
            Timber.d("GlideImageLoader - loading: $uri")
            if (resize) {
                // measuredWidth is whatever the last measure pass left on the view, and it is not
                // re-measured here. The height always comes from the media_container_height
                // dimension, whatever the image's aspect ratio.
                val width: Int = target.measuredWidth
                val height: Int = context.invoke().resources.getDimension(R.dimen.media_container_height).toInt()
                val requestOptions = RequestOptions().override(width, height)
                    .placeholder(getColorPlaceholder(placeholder))

                requestManager.load(uriWithToken).thumbnail(requestManager.load(placeholder)).apply(requestOptions)
                    .into(target)
            } else {
                requestManager.load(uriWithToken)
                    .apply(RequestOptions().placeholder(placeholder))
                    .into(target)
            }
        }
    }

    /**
     * centerCrop() fills the view and cuts off the overflow. The color placeholder is set once in
     * the options and again on the builder, with the same color both times.
     */
    override fun loadImageCropped(target: ImageView, uri: Uri?) {
        scope.launch {
            val accessToken = getAccessToken()
            val uriWithToken = appendAccessToken(uri, accessToken)
            // centerCrop() scales the image to fill the view and crops the overflow.
            requestManager.load(uriWithToken)
                .apply(
                    RequestOptions()
                        .placeholder(getColorPlaceholder())
                        .centerCrop()
                ).placeholder(getColorPlaceholder()).into(target)
        }
    }

    /**
     * This follows the same flow as loadImageCropped, but fitCenter() scales the whole image
     * inside the view instead of cropping it.
     */
    override fun loadImageFitCenter(target: ImageView, uri: Uri?) {
        scope.launch {
            val accessToken = getAccessToken()
            val uriWithToken = appendAccessToken(uri, accessToken)
            requestManager.load(uriWithToken)
                .apply(
                    RequestOptions()
                        .placeholder(getColorPlaceholder())
                        .fitCenter()
                ).placeholder(getColorPlaceholder()).into(target)
        }
    }

    /**
     * The token lookup runs on the caller's context. Only the blocking Glide call moves to the io
     * dispatcher.
     */
    override suspend fun getImageBitmap(uri: Uri?): Bitmap? {
        val accessToken = getAccessToken()
        val uriWithToken = appendAccessToken(uri, accessToken)
        // submit().get() blocks until decoding finishes. A failed load surfaces as an exception
        // from get() rather than as a null return.
        return withContext(dispatchers.io) {
            requestManager.asBitmap()
                .load(uriWithToken)
                .submit()
                .get()
        }
    }

    override fun loadNetworkProfileImage(
        target: ImageView,
        uri: Uri?,
        @DrawableRes placeholder: Int?,
    ) {
        scope.launch {
            val accessToken = getAccessToken()
            val uriWithToken = appendAccessToken(uri, accessToken)

            // The fallback covers two cases: a null placeholder id, and a null Drawable returned
            // by Context.getDrawable. In both, the neutral color placeholder is used.
            val placeholderDrawable = placeholder?.let {
                context.invoke().getDrawable(placeholder)
            } ?: getColorPlaceholder()

            // The corner radius comes from the network_profile_shape_radius dimension, read in
            // pixels through getDimension.
            val radius = context.invoke().resources.getDimension(R.dimen.network_profile_shape_radius)
            val transformation = RoundedCornersBitmapTransformation(radius)
            val requestOptions = RequestOptions().transform(transformation)

            requestManager.load(uriWithToken)
                .apply(requestOptions)
                // The placeholder is shown with the same transformation while the image loads.
                .thumbnail(requestManager.load(placeholderDrawable).apply(requestOptions))
                .into(target)
        }
    }

    override fun loadLeafImage(
        target: ImageView,
        uri: Uri?,
        @DimenRes cornerRadius: Int,
    ) {
        scope.launch {
            val accessToken = getAccessToken()
            val uriWithToken = appendAccessToken(uri, accessToken)
            val placeholder = getColorPlaceholder()

            // cornerRadius is a dimension resource id, not a pixel value. It is resolved to pixels
            // here before LeafBitmapTransformation gets it.
            val radius = context.invoke().resources.getDimension(cornerRadius)
            val transformation = LeafBitmapTransformation(radius)
            val requestOptions = RequestOptions().transform(transformation)

            requestManager.load(uriWithToken)
                .apply(requestOptions)
                // The placeholder is shown with the same transformation while the image loads.
                .thumbnail(requestManager.load(placeholder).apply(requestOptions))
                .into(target)
        }
    }

    /**
     * Loads a path string directly, with no token appended.
     */
    override fun loadPublishingImage(
        target: ImageView,
        path: String,
        shouldAnimate: Boolean,
        onImageLoaded: (() -> Unit)?,
    ) {
        scope.launch {
            // Let the width follow the loaded image.
            val layoutParams = target.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            target.layoutParams = layoutParams

            // With DiskCacheStrategy.RESOURCE, only the decoded resource goes into the disk cache,
            // not the source data.
            val request = requestManager.load(path)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide carry on with its usual failure handling, such as
                    // any error drawable. onImageLoaded is not called on failure.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean = false

                    // onImageLoaded runs for each resource Glide delivers. Returning false still
                    // lets Glide set the drawable on the view.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        onImageLoaded?.invoke()
                        return false
                    }
                })

            // The crossfade is added only when shouldAnimate is true. Otherwise the image appears
            // without a transition.
            if (shouldAnimate) {
                request.transition(DrawableTransitionOptions.withCrossFade())
            }

            request.into(target)
        }
    }

    override fun loadRoundedCorners(target: ImageView, uri: Uri?) {
        scope.launch {
            val accessToken = getAccessToken()
            val uriWithToken = appendAccessToken(uri, accessToken)
            val topLeftRadius = UIUtils.getUnitInPixels(context.invoke(), 6f)
            // MultiTransformation applies its steps in order. The bitmap is first center-cropped
            // to the view, and its corners are then rounded by the 6-unit radius that
            // getUnitInPixels converted.
            val multi = MultiTransformation(
                CenterCrop(),
                RoundedCornersBitmapTransformation(topLeftRadius)
            )

            val requestOptions = RequestOptions().transform(multi)
            val placeholder = getColorPlaceholder()
            requestManager.load(uriWithToken)
                // The placeholder is shown with the same transformation while the image loads.
                .thumbnail(requestManager.load(placeholder).apply(requestOptions))
                .apply(requestOptions)
                .into(target)
        }
    }

    /**
     * No uri is involved here. The neutral color drawable itself is the image, rounded with the
     * same 6-unit radius as loadRoundedCorners.
     */
    override fun loadBackgroundWithRoundedCorners(target: ImageView) {
        scope.launch {
            val topLeftRadius = UIUtils.getUnitInPixels(context.invoke(), 6f)
            val requestOptions = RequestOptions().transform(RoundedCornersBitmapTransformation(topLeftRadius))
            val placeholder = getColorPlaceholder()
            requestManager.load(placeholder)
                .apply(requestOptions)
                .into(target)
        }
    }

    override fun loadVideoThumbnail(target: ImageView, uri: Uri?) {
        scope.launch {
            val accessToken = getAccessToken()
            val uriWithToken = appendAccessToken(uri, accessToken)
            // setDefaultRequestOptions replaces the defaults on the shared requestManager itself,
            // so every later request from it, in any method, starts from empty options. The color
            // drawable is used both as the thumbnail while loading and as the error image if
            // loading fails.
            requestManager.setDefaultRequestOptions(RequestOptions())
                .load(uriWithToken)
                .thumbnail(requestManager.load(getColorPlaceholder()))
                .error(
                    requestManager.load(getColorPlaceholder())
                )
                .into(target)
        }
    }

    /**
     * Util method to get a colored drawable used as a placeholder while images load.
     */
    private fun getColorPlaceholder(
        @ColorRes bgColor: Int = R.color.neutral_200,
    ): ColorDrawable = ColorDrawable(
        ResourceUtil.getColor(context.invoke(), bgColor)
    )

    /**
     * A null token becomes an empty string, so every load still goes ahead with whatever
     * appendAccessToken builds from it.
     */
    private suspend fun getAccessToken(): String {
        return userRepository.getAccessToken() ?: ""
    }

}
