/*
 * Shows Twitter profiles as radio-button rows, with FeedFilterTwitterProfileItemCallback deciding
 * which rows to rebind when a new list is submitted. Each bind first resets the row's subtitle and
 * inactive state and then applies the item's data. A tap goes out through onClickNetwork together
 * with a flag saying whether the profile is inactive.
 */
package com.nordetia.android.feeds.filter.view.twitter.profiles.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileUIData
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class FeedFilterTwitterProfileAdapter @Inject constructor(
    itemCallback: FeedFilterTwitterProfileItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<FeedFilterTwitterProfileUIData, RadioButtonItemViewHolder>(itemCallback) {

    /**
     * This must be assigned before the first bind, because onBindViewHolder reads it to load
     * avatars.
     */
    lateinit var imageLoader: ImageLoader
    var onClickNetwork: (network: NetworkDTO, isInactive: Boolean) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        return RadioButtonItemViewHolder(inflator.inflate(
            R.layout.filter_radio_button_item_row_item,
            parent,
            false
        ) as FilterRadioButtonItemView)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindAvatar(item.network.imageUrl, imageLoader)
        holder.bindTitle(item.network.displayName)
        holder.bindSubTitle(null)
        // Rows are recycled, so the inactive look is cleared here and set again below only when
        // the item has a non-null isInactive.
        holder.bindInactiveState(false)
        holder.bindSelected(item.isSelected)
        if (item.isInactive != null) {
            holder.bindInactiveState(true, item.isInactive.iconResId, R.color.neutral_600)
        }
        // The flag is true exactly when the item's isInactive is non-null.
        holder.containerView.setOnClickListener { onClickNetwork(item.network, item.isInactive != null) }
    }
}
