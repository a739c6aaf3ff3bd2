package com.nordetia.android.legacy.feeds.network.instagram.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.feeds.network.instagram.repository.InstagramHashtagData

import javax.inject.Inject

class InstagramHashtagItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<InstagramHashtagData>() {
    /**
     * Items match by keyword id and post, so two posts with the same keyword stay apart.
     */
    override fun areItemsTheSame(
        oldItem: InstagramHashtagData,
        newItem: InstagramHashtagData
    ): Boolean =
        oldItem.keyword.id == newItem.keyword.id && oldItem == newItem

    /**
     * Contents compare the keyword and the media and text the row shows (the message itself
     * compares by its ids only), so changes to them are rebound.
     */
    override fun areContentsTheSame(
        oldItem: InstagramHashtagData,
        newItem: InstagramHashtagData,
    ): Boolean = oldItem == newItem && oldItem.videoUrl == newItem.videoUrl &&
            oldItem.imageStandardFormatUrl == newItem.imageStandardFormatUrl &&
            oldItem.parentMessage.message.text == newItem.parentMessage.message.text

}
