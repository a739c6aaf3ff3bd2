package com.nordetia.android.legacy.assetlibrary.detail.view

import androidx.lifecycle.Observer

import com.nordetia.android.legacy.media.medialoader.ImageLoader

/**
 * Image Observer for [AssetDetailActivity]
 *
 * Loads image into "content" View for details
 */
class AssetDetailActivitySetupObserversLambdaInlinedNonNullObserveClosure29x5<T>(
    private val imageLoader: ImageLoader,
    private val activity: AssetDetailActivity
) : Observer<T> {

    override fun onChanged(url: T) {
        // A null URL leaves the image and its click listener untouched, so the postponed
        // transition stays pending until another path starts it.
        if (url != null) {
            // If we have an URL, we'll load an image into the content image view
            imageLoader.loadPublishingImage(
                activity.binding.assetLibraryDetailView.contentImage,
                url as String,
                true,
            ) {
                // Starts the transition only once the load callback runs, so the shared element
                // animates onto a filled image.
                activity.supportStartPostponedEnterTransition()
            }
            // The click listener is set only after a URL arrives, so an empty image cannot open
            // the viewer.
            activity.binding.assetLibraryDetailView.contentImage.setOnClickListener {
                activity.viewModel.onImageClicked()
            }
        }
    }
}
