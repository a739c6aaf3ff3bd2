package com.nordetia.android.assetlibrary.detail.view

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.media.medialoader.ImageLoader

/**
 * Observes for changes to the approved asset preview image
 */
class AssetDetailActivitySetupObserversInlinedApplyLambda6<in T>(private val activity: AssetDetailActivity, private val imageLoader: ImageLoader) : Observer<T> {
    override fun onChanged(imageUrl: T) {
        // A null URL leaves the image and its click listener untouched.
        if (imageUrl != null) {
            // Load the image and start the delayed transition once it load is complete
            imageLoader.loadPublishingImage(activity.findViewById<ImageView>(R.id.content_image), imageUrl as String, true) { activity.supportStartPostponedEnterTransition() }
            activity.findViewById<ImageView>(R.id.content_image).setOnClickListener { activity.viewModel.onImageClicked() }
        }
    }
}
