/*
 * Passes the clicked view and the full URL list to the media listener's multi-image handler with
 * the fixed index 2, unchecked against the list size.
 */
package com.nordetia.android.engagementdetail.adapter.mainpost

import android.view.View
import com.nordetia.android.common.listeners.MediaItemClickListener

internal class EngagementDetailMainPostViewHolderBindImagesClosure3(
        private val mediaItemClickListener: MediaItemClickListener,
        private val imageUrls: List<String>
) : View.OnClickListener {
    override fun onClick(v: View) {
        mediaItemClickListener.onMultiImagesClicked(v, imageUrls, 2)
    }
}
