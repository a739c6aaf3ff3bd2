package com.nordetia.android.legacy.feeds.network.instagram.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.feeds.network.instagram.repository.InstagramHashtagData

import javax.inject.Inject

class InstagramHashtagItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<InstagramHashtagData>() {
    /**
     * Items match by keyword id alone, so two posts with the same keyword count as the same item.
     */
    override fun areItemsTheSame(
        oldItem: InstagramHashtagData,
        newItem: InstagramHashtagData
    ): Boolean =
        oldItem.keyword.id == newItem.keyword.id

    /**
     * Contents compare only the keyword, so changes to media or message text are not rebound.
     */
    override fun areContentsTheSame(
        oldItem: InstagramHashtagData,
        newItem: InstagramHashtagData,
    ): Boolean = oldItem.keyword == newItem.keyword

}
