/*
 * Loads remote and local images into ImageViews through Glide, passing each network URI to
 * appendAccessToken together with the user's access token from UserRepository. Most view-facing
 * methods launch a coroutine on the injected scope, suspend to read the token, then build
 * RequestOptions (placeholder, target size, crop or corner transformations) and call into on the
 * view. URLs containing "dm_proxy" take a detour: OkHttp fetches the body as base64 text on the io
 * dispatcher, it is decoded into a Bitmap, and that Bitmap becomes the Glide model. getImageBitmap
 * is the only override that suspends and returns a Bitmap instead of filling a view.
 */
package com.nordetia.android.legacy.media.medialoader.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.nordetia.android.R
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.media.image.LeafBitmapTransformation
import com.nordetia.android.legacy.media.image.RoundedCornersBitmapTransformation
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.UIUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.IOException

/**
 * context is a function rather than a Context, so every placeholder colour and dimension lookup
 * reads it at the moment of the call.
 */
class GlideImageLoader(
    private val okHttpClient: OkHttpClient,
    @PublishedApi
    internal val requestManager: RequestManager,
    private val dispatchers: CoroutineDispatchers,
    private val scope: CoroutineScope,
    private val userRepository: UserRepository,
    private val context: () -> Context
) : ImageLoader {

    override fun loadCircularImage(target: ImageView, uri: Uri) {
        // Glide's into must be called on the main thread, so these launches rely on scope's
        // dispatcher; the request is only built after getAccessToken resumes.
        scope.launch {
            val authenticatedMediaUrl = appendAccessToken(uri, getAccessToken())

            // The circle crop is applied to the loaded image, while the neutral colour drawable
            // shows until it arrives.
            val requestOptions = RequestOptions.circleCropTransform()
                .placeholder(getColorPlaceholder())

            requestManager.load(authenticatedMediaUrl)
                .apply(requestOptions)
                .into(target)
        }
    }

    override fun loadImage(target: ImageView, uri: Uri, placeholder: Int, resize: Boolean) {
        scope.launch {
            val authenticatedMediaUrl = appendAccessToken(uri, getAccessToken())
            Timber.d("GlideImageLoader - loading: $authenticatedMediaUrl")

            if (resize) {
                // Sizing the request to the view's measured width and a fixed container height
                // makes Glide decode at that size rather than at the source size.
                val displayResolution = target.measuredWidth
                val imageHeight = context().resources.getDimension(R.dimen.media_container_height).toInt()
                val resourceId = placeholder

                val requestOptions = RequestOptions()
                    .override(displayResolution, imageHeight)
                    .placeholder(getColorPlaceholder(resourceId))

                // The placeholder id is loaded as a thumbnail, so it is displayed until the full
                // image is ready.
                requestManager.load(authenticatedMediaUrl)
                    .thumbnail(requestManager.load(resourceId))
                    .apply(requestOptions)
                    .into(target)
            } else {
                // DM proxy URLs return the image as base64 text rather than image bytes
                requestManager.asBitmap()
                    .load(if (authenticatedMediaUrl.toString().contains("dm_proxy")) {
                        // fetchBase64UriBitmap suspends here before load runs; if it returns null,
                        // Glide receives a null model and shows the placeholder.
                        fetchBase64UriBitmap(authenticatedMediaUrl)
                    } else {
                        authenticatedMediaUrl
                    })
                    .apply(RequestOptions().placeholder(placeholder))
                    .into(target)
            }
        }
    }

    private suspend fun fetchBase64UriBitmap(authenticatedMediaUrl: Uri?): Bitmap? {
        val request: Request = Request.Builder()
            .url(authenticatedMediaUrl.toString())
            .build()
        val b64string = try {
            // execute blocks the calling thread, so it runs on the io dispatcher; a missing body
            // becomes an empty string instead of ending the method.
            withContext(dispatchers.io) {
                okHttpClient.newCall(request).execute().body?.string()
                    ?: ""
            }
        } catch (e: IOException) {
            Timber.e(e, "GlideImageLoader - proxy request failed")
            // Returning from inside the catch skips decoding entirely, so callers get null for any
            // network failure.
            return null
        }
        return try {
            decodeBase64ConvertToBitmap(b64string)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "GlideImageLoader - proxy body could not be decoded")
            null
        }
    }

    private fun decodeBase64ConvertToBitmap(base64Image: String): Bitmap? {
        // Keeps only the payload after a data-URI prefix, e.g. "data:image/png;base64,XYZ" becomes
        // "XYZ"; text without the marker is kept whole.
        val imageDataString = base64Image.substringAfter("base64,")
        // Malformed base64 throws IllegalArgumentException, which fetchBase64UriBitmap catches;
        // bytes that are not a decodable image make decodeStream return null.
        val imageBytes = Base64.decode(imageDataString, Base64.DEFAULT)
        return BitmapFactory.decodeStream(ByteArrayInputStream(imageBytes))
    }

    override fun loadImageCropped(target: ImageView, uri: Uri) {
        scope.launch {
            val authenticatedMediaUrl = appendAccessToken(uri, getAccessToken())

            requestManager.load(authenticatedMediaUrl)
                .apply(RequestOptions().placeholder(getColorPlaceholder())
                    .centerCrop()
                    .fitCenter())
                .placeholder(getColorPlaceholder())
                .into(target)
        }
    }

    override fun loadImageFitCenter(target: ImageView, uri: Uri) {
        scope.launch {
            val authenticatedMediaUrl = appendAccessToken(uri, getAccessToken())

            requestManager.load(authenticatedMediaUrl)
                .apply(RequestOptions().placeholder(getColorPlaceholder()).fitCenter())
                .placeholder(getColorPlaceholder())
                .into(target)
        }
    }

    override suspend fun getImageBitmap(uri: Uri, width: Int, height: Int): Bitmap {
        val authenticatedMediaUrl = appendAccessToken(uri, getAccessToken())
        // submit(...).get() blocks until Glide finishes, hence the io dispatcher; load failures
        // surface as exceptions thrown from get to the caller.
        return withContext(dispatchers.io) {
            requestManager.asBitmap()
                .load(authenticatedMediaUrl)
                .submit(width, height)
                .get()
        }
    }

    override fun loadNetworkProfileImage(
        target: ImageView,
        uri: Uri,
        @DrawableRes placeholder: Int?
    ) {
        scope.launch {
            val authenticatedMediaUrl = appendAccessToken(uri, getAccessToken())

            // A given drawable id is resolved first; if it is absent or getDrawable yields null,
            // the neutral colour placeholder is used.
            val placeholderPicture = placeholder?.let {
                context().getDrawable(it) ?: getColorPlaceholder()
            } ?: getColorPlaceholder()

            val radius = context().resources.getDimension(R.dimen.network_profile_shape_radius)
            val requestOptions = RequestOptions()
                .transform(RoundedCornersBitmapTransformation(radius))

            // Applying the same requestOptions to the thumbnail gives the placeholder the same
            // rounded corners as the final image.
            requestManager.load(authenticatedMediaUrl).apply(requestOptions)
                .thumbnail(requestManager.load(placeholderPicture).apply(requestOptions))
                .into(target)
        }
    }

    override fun loadLeafImage(target: ImageView, uri: Uri, @DimenRes cornerRadius: Int) {
        scope.launch {
            val authenticatedMediaUrl = appendAccessToken(uri, getAccessToken())

            val placeholderImage = getColorPlaceholder()
            // The dimension resource is converted to pixels here, so callers pass a resource id
            // rather than a raw radius.
            val converted = context().resources.getDimension(cornerRadius)
            val requestOptions = RequestOptions().transform(LeafBitmapTransformation(converted))

            requestManager.load(authenticatedMediaUrl).apply(requestOptions)
                .thumbnail(requestManager.load(placeholderImage).apply(requestOptions))
                .into(target)
        }
    }

    override fun loadPublishingImage(
        target: ImageView,
        path: String,
        shouldAnimate: Boolean,
        onImageFailed: (() -> Unit)?,
        onImageLoaded: (() -> Unit)?
    ) {
        scope.launch {
            // path is handed to Glide as given, without an access token being appended.
            val request = requestManager.load(path)
            (if (shouldAnimate) request else request.dontAnimate())
                .into(object : DrawableImageViewTarget(target) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // super runs first so the view is updated before the caller's callback
                        // fires.
                        super.onLoadFailed(errorDrawable)
                        onImageFailed?.invoke()
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        super.onResourceReady(resource, transition)
                        onImageLoaded?.invoke()
                    }
                })
        }
    }

    override fun loadRoundedCorners(target: ImageView, uri: Uri) {
        scope.launch {
            val authenticatedMediaUrl = appendAccessToken(uri, getAccessToken())
            val converted = UIUtils.getUnitInPixels(context(), 6f)
            // MultiTransformation applies CenterCrop before the rounded corners, so the corners
            // are cut on the cropped bounds.
            val transformations = MultiTransformation(CenterCrop(), RoundedCornersBitmapTransformation(converted.toFloat()))
            val requestOptions = RequestOptions().transform(transformations)

            requestManager.load(authenticatedMediaUrl).apply(requestOptions)
                .thumbnail(requestManager.load(getColorPlaceholder()).apply(requestOptions))
                .into(target)
        }
    }

    override fun loadBackgroundWithRoundedCorners(target: ImageView) {
        scope.launch {
            val converted = UIUtils.getUnitInPixels(context(), 6f)
            val requestOptions = RequestOptions()
                .transform(RoundedCornersBitmapTransformation(converted.toFloat()))

            // Only the colour placeholder is loaded, which produces a rounded neutral background
            // with no remote image.
            requestManager.load(getColorPlaceholder()).apply(requestOptions).into(target)
        }
    }

    override fun loadVideoThumbnail(target: ImageView, uri: Uri) {
        scope.launch {
            val authenticatedMediaUrl = appendAccessToken(uri, getAccessToken())
            // Both the thumbnail and the error request load the colour placeholder, so a failed
            // load leaves the view showing that neutral colour.
            requestManager
                .setDefaultRequestOptions(RequestOptions())
                .load(authenticatedMediaUrl)
                .thumbnail(requestManager.load(getColorPlaceholder()))
                .error(requestManager.load(getColorPlaceholder()))
                .into(target)
        }
    }

    /**
     * Each call creates a new ColorDrawable, so placeholders are never shared between requests.
     */
    private fun getColorPlaceholder(@ColorRes color: Int = R.color.neutral_200) =
        ColorDrawable(ResourceUtil.getColor(context(), color))

    @PublishedApi
    internal suspend fun getAccessToken() = userRepository.getAccessToken().orEmpty()
}
