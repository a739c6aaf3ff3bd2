/*
 * Displays a reviews filter list made of header rows, network checkbox rows and dividers from
 * ReviewsFilterNetworksUIData items, with ListAdapter diffing them through the injected item
 * callback. getItemViewType maps each sealed subtype to a view-type constant, onCreateViewHolder
 * inflates the matching row, and a full bind goes through bindHeaderItemView or
 * bindCheckboxItemView. When payloads are present, only the bulk-mode state or the selection and
 * inactive state is rebound. imageLoader must be assigned before any network row binds. The click
 * callbacks are read when a click happens, so replacing them also affects rows that are already
 * bound.
 */
package com.nordetia.android.reviews.filter.view.networks.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.reviews.filter.view.networks.ReviewsFilterNetworksUIData
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView

import javax.inject.Inject

/**
 * getItemViewType and onCreateViewHolder must agree on these values.
 */
private const val TYPE_HEADER = 0
private const val TYPE_NETWORK_ITEM = 1
private const val TYPE_DIVIDER = 2

class ReviewsFilterNetworksAdapter @Inject constructor(
    itemCallback: ReviewsFilterNetworksItemCallback,
    private val inflater: LayoutInflater,
) :
    ListAdapter<ReviewsFilterNetworksUIData, ViewHolder>(itemCallback) {
    /**
     * bindCheckboxItemView reads this, so binding a network row before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader
    /**
     * Receives the network, the requested selection state (the opposite of the current one) and
     * whether the row is inactive. The default does nothing.
     */
    var onClickNetwork: (NetworkDTO, Boolean, Boolean) -> Unit = { _, _, _ -> }
    var onLongClickNetwork: (NetworkDTO) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.filter_header_item_row_item, parent, false)
                HeaderItemViewHolder(view as FilterHeaderItemView)
            }
            TYPE_NETWORK_ITEM -> {
                val view = inflater.inflate(
                    R.layout.filter_checkbox_item_row_item,
                    parent,
                    false
                )
                CheckboxItemViewHolder(view as FilterCheckboxItemView)
            }
            else -> {
                val view = inflater.inflate(
                    R.layout.divider,
                    parent,
                    false
                )
                DividerViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReviewsFilterNetworksUIData.HeaderData -> TYPE_HEADER
            is ReviewsFilterNetworksUIData.NetworkData -> TYPE_NETWORK_ITEM
            is ReviewsFilterNetworksUIData.Divider -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Divider holders match neither branch and get no binding.
        if (holder is HeaderItemViewHolder) {
            val item = getItem(position) as ReviewsFilterNetworksUIData.HeaderData
            bindHeaderItemView(item, holder)
        } else if (holder is CheckboxItemViewHolder) {
            val item = getItem(position) as ReviewsFilterNetworksUIData.NetworkData
            bindCheckboxItemView(item, holder)
        }
    }

    // Partial rebind: only the state carried by the first matching payload is updated
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, the superclass three-argument method falls back to the full
        // two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (holder is HeaderItemViewHolder) {
            // Only the first matching payload is used. If none matches, nothing is rebound and no
            // full bind follows.
            val payload = payloads.find {
                it is ReviewsFilterNetworksChangePayload.HeaderChangePayload
            } as ReviewsFilterNetworksChangePayload.HeaderChangePayload?
            payload?.let {
                val onClickBulkAction = payload.bulkData.onClickBulkAction
                holder.containerView.setBulkMode(
                    payload.bulkData.bulkActionTitleResId,
                    View.OnClickListener { onClickBulkAction() }
                )
            }
        } else if (holder is CheckboxItemViewHolder) {
            val payload = payloads.find {
                it is ReviewsFilterNetworksChangePayload.NetworkChangePayload
            } as ReviewsFilterNetworksChangePayload.NetworkChangePayload?
            payload?.let {
                val isSelected = payload.profileData.isSelected
                val isInactive = payload.profileData.isInactive != null
                // The inactive state is cleared first because the holder may still show an earlier
                // inactive state, then reapplied only when isInactive is non-null.
                holder.bindInactiveState(false)
                holder.bindSelected(isSelected)
                payload.profileData.isInactive?.let {
                    holder.bindInactiveState(true, it.iconResId, R.color.neutral_600)
                }
                holder.containerView.setOnClickListener {
                    // isSelected was captured at bind time, so a row bound as selected requests
                    // false.
                    onClickNetwork(payload.profileData.network, !isSelected, isInactive)
                }
                holder.containerView.setOnLongClickListener {
                    onLongClickNetwork(payload.profileData.network)
                    // Returning true consumes the long press.
                    true
                }
            }
        }
    }


    /**
     * Returns null instead of throwing for a negative index such as -1 or for an index past the
     * end.
     */
    fun getItemData(adapterIndex: Int): ReviewsFilterNetworksUIData? {
        return if (adapterIndex < 0 || itemCount <= adapterIndex) null
        else getItem(adapterIndex)
    }

    private fun bindHeaderItemView(
        data: ReviewsFilterNetworksUIData.HeaderData,
        holder: HeaderItemViewHolder
    ) {
        holder.bindTitle(data.headerResId)
        holder.setIconResource(data.iconResId)
        holder.bindTitleStyle(R.style.Subtitle1, R.color.neutral_1000)
        val onClickBulkAction = data.bulkModeData.onClickBulkAction
        holder.containerView.setBulkMode(
            data.bulkModeData.bulkActionTitleResId,
            View.OnClickListener { onClickBulkAction() }
        )
    }

    private fun bindCheckboxItemView(
        data: ReviewsFilterNetworksUIData.NetworkData,
        holder: CheckboxItemViewHolder
    ) {
        // Only Google My Business rows get a fallback avatar drawable. Other networks pass null.
        if (data.network.social == Social.GOOGLE_MY_BUSINESS) {
            holder.bindAvatar(
                data.network.imageUrl, imageLoader,
                R.drawable.google_my_business_default_avatar
            )
        } else {
            holder.bindAvatar(data.network.imageUrl, imageLoader, null)
        }
        holder.bindTitle(data.network.displayName)
        holder.bindSubTitle(data.subtitle)
        holder.bindSubtitleStyle(R.style.Subtitle1, R.color.neutral_600)
        // As in the payload path, the row is reset to active before the optional inactive state is
        // applied.
        holder.bindInactiveState(false)
        holder.bindSelected(data.isSelected)
        data.isInactive?.let {
            holder.bindInactiveState(true, data.isInactive.iconResId, R.color.neutral_600)
        }
        holder.containerView.setOnClickListener {
            // This is evaluated at click time, but from the data captured when the row was bound.
            val isInactive =  data.isInactive != null
            onClickNetwork(data.network, !data.isSelected, isInactive)
        }
        holder.containerView.setOnLongClickListener {
            onLongClickNetwork(data.network)
            true
        }
    }
}
