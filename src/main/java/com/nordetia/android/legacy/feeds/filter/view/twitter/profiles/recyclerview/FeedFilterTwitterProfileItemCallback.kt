/*
 * Tells the list diff which Twitter profile rows are the same entry, by network id, and whether a
 * matched row needs rebinding.
 */
package com.nordetia.android.legacy.feeds.filter.view.twitter.profiles.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileUIData
import javax.inject.Inject

class FeedFilterTwitterProfileItemCallback @Inject constructor() : DiffUtil.ItemCallback<FeedFilterTwitterProfileUIData>() {

    override fun areItemsTheSame(
        oldItem: FeedFilterTwitterProfileUIData,
        newItem: FeedFilterTwitterProfileUIData
    ) = oldItem.network.id == newItem.network.id

    /**
     * Only selection and inactive state are compared, so a change to just a profile's name or
     * image does not by itself trigger a rebind.
     */
    override fun areContentsTheSame(
        oldItem: FeedFilterTwitterProfileUIData,
        newItem: FeedFilterTwitterProfileUIData
    ) = oldItem.isSelected == newItem.isSelected &&
        oldItem.isInactive == newItem.isInactive
}
