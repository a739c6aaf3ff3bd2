/*
 * Passes the clicked view and the full URL list to the media listener's multi-image handler,
 * always with index 1, unchecked against the list size.
 */
package com.nordetia.android.engagementdetail.adapter.mainpost

import android.view.View
import com.nordetia.android.common.listeners.MediaItemClickListener

internal class EngagementDetailMainPostViewHolderBindImagesClosure2(
        private val mediaItemClickListener: MediaItemClickListener,
        private val imageUrls: List<String>
) : View.OnClickListener {
    override fun onClick(v: View) {
        mediaItemClickListener.onMultiImagesClicked(v, imageUrls, 1)
    }
}
