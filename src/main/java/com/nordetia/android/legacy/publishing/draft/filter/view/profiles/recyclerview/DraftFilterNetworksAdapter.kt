/*
 * Feeds a RecyclerView of draft filter rows made of headers, selectable network rows and dividers.
 * getItemViewType maps each item's sealed subclass to a view type, and onCreateViewHolder inflates
 * the matching layout. The bind methods then fill the holder either fully or, when payloads are
 * present, only the header bulk action or the network row's selection, inactive state and
 * listeners. Clicks and long presses go back to the caller through the two callback fields.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.profiles.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.DraftFilterProfileUIData
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView

import javax.inject.Inject

/**
 * These view type codes must match between getItemViewType and onCreateViewHolder.
 */
private const val TYPE_HEADER = 0
private const val TYPE_NETWORK_ITEM = 1
private const val TYPE_DIVIDER = 2

class DraftFilterNetworksAdapter @Inject constructor(itemCallback: DraftFilterNetworksItemCallback) :
    ListAdapter<DraftFilterProfileUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * This must be set before the first network row binds, because bindCheckboxItemView reads it
     * and an unset lateinit throws.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * This receives the row's network and the requested new selection, which is the inverse of the
     * bound isSelected, and by default it does nothing.
     */
    var onClickNetwork: (NetworkDTO, Boolean) -> Unit = { _, _ -> }
    var onLongClickNetwork: (List<SocialEnum>) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
                HeaderItemViewHolder(view)
            }
            TYPE_NETWORK_ITEM -> {
                val view = inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
                CheckboxItemViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so adding a subclass fails to compile
        // until it is given a type here.
        return when (getItem(position)) {
            is DraftFilterProfileUIData.HeaderData -> TYPE_HEADER
            is DraftFilterProfileUIData.NetworkData -> TYPE_NETWORK_ITEM
            DraftFilterProfileUIData.Divider -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider holders match neither branch and are left unbound.
        when (holder) {
            is HeaderItemViewHolder -> bindHeaderItemView(getItem(position) as DraftFilterProfileUIData.HeaderData, holder)
            is CheckboxItemViewHolder -> bindCheckboxItemView(getItem(position) as DraftFilterProfileUIData.NetworkData, holder)
        }
    }

    // Partial rebind: only the parts carried by the change payload are updated.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, the base adapter forwards to the two-argument onBindViewHolder for a
        // full bind.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads) else {
            when (holder) {
                is HeaderItemViewHolder -> {
                    // Only the first header payload in the list is used, and if there is none the
                    // header stays as it is.
                    payloads.find { it is DraftFilterProfileChangePayload.HeaderChangePayLoad }?.let {
                        it as DraftFilterProfileChangePayload.HeaderChangePayLoad
                        val bulkModeData = it.bulkModeData
                        val title = bulkModeData.bulkActionTitleResId
                        val onClick = bulkModeData.onClickBulkAction
                        holder.containerView.setBulkMode(title, View.OnClickListener { onClick() })
                    }
                }
                is CheckboxItemViewHolder -> {
                    payloads.find { it is DraftFilterProfileChangePayload.ProfileChangePayLoad }?.let {
                        val data = (it as DraftFilterProfileChangePayload.ProfileChangePayLoad).profileData
                        val viewHolder = holder as CheckboxItemViewHolder
                        viewHolder.bindSelected(data.isSelected)
                        // A null isInactive keeps whatever inactive styling the holder already
                        // shows, and only a non-null value applies it.
                        data.isInactive?.let {
                            viewHolder.bindInactiveState(
                                isInactive = true,
                                iconResId = data.isInactive?.iconResId,
                                tintResId = R.color.neutral_600
                            )
                        }
                        // The listeners are replaced so they capture the new data; for example, a
                        // row that is now selected sends false when clicked.
                        viewHolder.containerView.setOnClickListener { onClickNetwork.invoke(data.network, !data.isSelected) }
                        viewHolder.containerView.setOnLongClickListener {
                            onLongClickNetwork.invoke(listOf(data.network.socialEnum)); true
                        }
                    }
                }
            }
        }
    }

    fun getItemData(adapterIndex: Int): DraftFilterProfileUIData? {
        // This returns null for out-of-range indexes such as RecyclerView.NO_POSITION (-1) instead
        // of letting getItem throw.
        return if (adapterIndex in 0 until itemCount) getItem(adapterIndex) else null
    }


    private fun bindHeaderItemView(data: DraftFilterProfileUIData.HeaderData, holder: HeaderItemViewHolder) {
        holder.bindTitle(data.headerResId)
        holder.setIconResource(data.iconResId)
        val bulkModeData = data.bulkModeData
        val onClick = bulkModeData.onClickBulkAction
        holder.containerView.setBulkMode(bulkModeData.bulkActionTitleResId, View.OnClickListener { onClick() })
    }

    private fun bindCheckboxItemView(data: DraftFilterProfileUIData.NetworkData, holder: CheckboxItemViewHolder) {
        holder.bindAvatar(data.network.imageUrl, imageLoader, null)
        holder.bindTitle(data.network.displayName)
        holder.bindSubTitle(null)
        // The inactive styling is cleared first, because a recycled holder may still show it from
        // a previous row.
        holder.bindInactiveState(false)
        holder.bindSelected(data.isSelected)
        data.isInactive?.let {
            holder.bindInactiveState(
                isInactive = true,
                iconResId = data.isInactive?.iconResId,
                tintResId = R.color.neutral_600
            )
        }

        holder.containerView.setOnClickListener { onClickNetwork.invoke(data.network, !data.isSelected) }
        // Returning true consumes the long press, so it is not also delivered as a click.
        holder.containerView.setOnLongClickListener {
            onLongClickNetwork.invoke(listOf(data.network.socialEnum)); true
        }
    }
}
