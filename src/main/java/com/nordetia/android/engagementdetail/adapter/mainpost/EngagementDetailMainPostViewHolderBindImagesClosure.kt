/*
 * Forwards any click to the media item listener's multi-image handler with the clicked view, the
 * whole URL list and a fixed index 0.
 */
package com.nordetia.android.engagementdetail.adapter.mainpost

import android.view.View
import com.nordetia.android.common.listeners.MediaItemClickListener

internal class EngagementDetailMainPostViewHolderBindImagesClosure(
        private val mediaItemClickListener: MediaItemClickListener,
        private val imageUrls: List<String>
) : View.OnClickListener {
    override fun onClick(v: View) {
        mediaItemClickListener.onMultiImagesClicked(v, imageUrls, 0)
    }
}
