package com.nordetia.android.feeds.network.instagram.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.feeds.network.instagram.repository.InstagramHashtagData

import javax.inject.Inject

class InstagramHashtagItemCallback @Inject constructor() : DiffUtil.ItemCallback<InstagramHashtagData>() {
    override fun areItemsTheSame(oldItem: InstagramHashtagData, newItem: InstagramHashtagData): Boolean {
        // Identity needs the keyword id and the whole item to match, so distinct items under the
        // same keyword stay apart.
        return oldItem.keyword.id == newItem.keyword.id && oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: InstagramHashtagData, newItem: InstagramHashtagData): Boolean {
        // Contents compare the whole item and the media and text the row shows (the message
        // itself compares by its ids only), so changes to them trigger a rebind.
        return oldItem == newItem && oldItem.videoUrl == newItem.videoUrl
                && oldItem.imageStandardFormatUrl == newItem.imageStandardFormatUrl
                && oldItem.parentMessage.message.text == newItem.parentMessage.message.text
    }
}
