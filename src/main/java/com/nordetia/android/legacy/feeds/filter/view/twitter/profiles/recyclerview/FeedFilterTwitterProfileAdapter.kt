/*
 * Binds each Twitter profile row as a radio-button item showing avatar, name, selection and an
 * optional inactive marker, and forwards row taps through onClickNetwork. The injected diff
 * callback decides which rows rebind when a new list is submitted.
 */
package com.nordetia.android.legacy.feeds.filter.view.twitter.profiles.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileUIData
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class FeedFilterTwitterProfileAdapter @Inject constructor(
    itemCallback: FeedFilterTwitterProfileItemCallback
) : ListAdapter<FeedFilterTwitterProfileUIData, RadioButtonItemViewHolder>(itemCallback) {

    /**
     * This is not part of the constructor, so the owner must assign it before any row binds.
     * Reading an unassigned lateinit in onBindViewHolder throws.
     */
    lateinit var imageLoader: ImageLoader

    var onClickNetwork: (network: NetworkDTO, isInactive: Boolean) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder = RadioButtonItemViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.filter_radio_button_item_row_item,
            parent,
            false
        ) as FilterRadioButtonItemView
    )

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        val data = getItem(position)
        val isInactive = data.isInactive != null

        holder.bindAvatar(data.network.imageUrl, imageLoader)
        holder.bindTitle(data.network.displayName)
        // The subtitle and inactive state are cleared on every bind so that a recycled holder does
        // not keep the previous row's values. The inactive marker is then reapplied only for rows
        // whose isInactive is non-null.
        holder.bindSubTitle(null)
        holder.bindInactiveState(false)
        holder.bindSelected(data.isSelected)

        if (data.isInactive != null) {
            holder.bindInactiveState(true, data.isInactive!!.iconResId, R.color.neutral_600)
        }

        // The lambda captures this row's data, so a tap reports the network and inactive flag as
        // they were at bind time.
        holder.containerView.setOnClickListener {
            onClickNetwork(data.network, isInactive)
        }
    }
}
