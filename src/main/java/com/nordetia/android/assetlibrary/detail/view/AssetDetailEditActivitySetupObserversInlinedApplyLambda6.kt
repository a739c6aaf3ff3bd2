/*
 * Observer that loads the received image address into the content image view and resumes the
 * postponed enter transition from the loader's completion callback.
 */
package com.nordetia.android.assetlibrary.detail.view

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.media.medialoader.ImageLoader

/**
 * Observer for the image view
 */
class AssetDetailEditActivitySetupObserversInlinedApplyLambda6<T>(
    private val activity: AssetDetailEditActivity,
    private val imageLoader: ImageLoader
) : Observer<T> {
    override fun onChanged(t: T?) {
        // A null value skips the load, so the transition is not resumed by this observer.
        t?.let {
            imageLoader.loadPublishingImage(activity.findViewById<ImageView>(R.id.content_image), it as String, true) {
                activity.supportStartPostponedEnterTransition()
            }
        }
    }

}
