package com.nordetia.android.legacy.assetlibrary.detail.view

import androidx.lifecycle.Observer

import com.nordetia.android.legacy.media.medialoader.ImageLoader

/**
 * Image Observer for [AssetDetailEditActivity]
 *
 * Loads image into "content" View for details
 */
class AssetDetailEditActivitySetupObserversLambdaInlinedNonNullObserveClosure18x5<T>(
    private val imageLoader: ImageLoader,
    private val activity: AssetDetailEditActivity
) : Observer<T> {

    override fun onChanged(url: T) {
        // A null URL skips loading, leaving the postponed transition pending; unlike the detail
        // screen, no click listener is set.
        if (url != null) {
            // If we have an URL, we'll load an image into the content image view
            imageLoader.loadPublishingImage(
                activity.binding.assetLibraryDetailEditView.contentImage,
                url as String,
                true,
            ) {
                activity.supportStartPostponedEnterTransition()
            }
        }
    }
}
