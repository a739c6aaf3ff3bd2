/*
 * Tells DiffUtil how Twitter profile rows change: rows are matched by network id, and a matched
 * row is rebound only when its selection or inactive state differs.
 */
package com.nordetia.android.feeds.filter.view.twitter.profiles.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileUIData
import javax.inject.Inject

class FeedFilterTwitterProfileItemCallback @Inject constructor() : DiffUtil.ItemCallback<FeedFilterTwitterProfileUIData>() {

    override fun areItemsTheSame(oldItem: FeedFilterTwitterProfileUIData, newItem: FeedFilterTwitterProfileUIData) = oldItem.network.id == newItem.network.id
    /**
     * Name and image are not compared, so a change to them under the same id does not rebind the
     * row.
     */
    override fun areContentsTheSame(oldItem: FeedFilterTwitterProfileUIData, newItem: FeedFilterTwitterProfileUIData) = oldItem.isSelected == newItem.isSelected && oldItem.isInactive == newItem.isInactive
}
