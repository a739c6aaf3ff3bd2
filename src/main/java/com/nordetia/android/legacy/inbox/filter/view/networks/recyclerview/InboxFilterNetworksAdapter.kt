/*
 * Renders the inbox network filter list in a RecyclerView by mapping each
 * InboxFilterNetworksUIData subtype to a view type and a view holder. getItemViewType picks the
 * type, onCreateViewHolder inflates the matching row, and onBindViewHolder fills header and
 * network rows, while dividers get no binding. When a bind carries payloads, only a header's bulk
 * action or a network row's selection, inactive state and listeners are rebound. Clicks are
 * forwarded through the onClickNetwork and onLongClickNetwork lambdas, and imageLoader must be
 * assigned before any network row is bound.
 */
package com.nordetia.android.legacy.inbox.filter.view.networks.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.inbox.filter.view.networks.InboxFilterNetworksUIData
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView

import javax.inject.Inject

/**
 * getItemViewType and onCreateViewHolder must agree on these view type values.
 */
private const val TYPE_HEADER = 0

private const val TYPE_NETWORK_ITEM = 1

private const val TYPE_DIVIDER = 2

class InboxFilterNetworksAdapter @Inject constructor(
    itemCallback: InboxFilterNetworksItemCallback
) : ListAdapter<InboxFilterNetworksUIData, androidx.recyclerview.widget.RecyclerView.ViewHolder>(itemCallback) {

    /**
     * The owner must set this before network rows are bound, since bindCheckboxItemView reads it
     * and an unset lateinit throws.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Receives the value the checkbox should take, which is the opposite of the current one, and
     * whether the row is inactive; it does nothing by default.
     */
    var onClickNetwork: (network: NetworkDTO, newIsSelectedValue: Boolean, isInactive: Boolean) -> Unit = {_, _, _ -> }
    var onLongClickNetwork: (network: NetworkDTO) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Any view type other than header or network falls through to the divider layout.
        return when (viewType) {
            TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
                HeaderItemViewHolder(view)
            }
            TYPE_NETWORK_ITEM -> {
                val view = inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false)
                CheckboxItemViewHolder(view as FilterCheckboxItemView)
            }
            else -> {
                val view = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class; Divider is an object, so it is matched by
        // equality rather than by type.
        return when (getItem(position)) {
            is InboxFilterNetworksUIData.HeaderData -> TYPE_HEADER
            is InboxFilterNetworksUIData.NetworkData -> TYPE_NETWORK_ITEM
            InboxFilterNetworksUIData.Divider -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        // Divider holders match no branch and are left unbound.
        when (holder) {
            is HeaderItemViewHolder -> bindHeaderItemView(
                getItem(position) as InboxFilterNetworksUIData.HeaderData,
                holder
            )
            is CheckboxItemViewHolder -> bindCheckboxItemView(
                getItem(position) as InboxFilterNetworksUIData.NetworkData,
                holder
            )
        }
    }

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the default implementation performs a full bind through the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is HeaderItemViewHolder -> {
                    // Only the first payload of the expected type is used; if none matches, the
                    // holder is not touched.
                    val payload =
                        payloads.find { it is InboxFilterNetworksChangePayload.HeaderChangePayload } as? InboxFilterNetworksChangePayload.HeaderChangePayload

                    payload?.let {
                        holder.bindBulkData(it.bulkData.bulkActionTitleResId, it.bulkData.onClickBulkAction)
                    }
                }
                is CheckboxItemViewHolder -> {
                    val payload =
                        payloads.find { it is InboxFilterNetworksChangePayload.NetworkChangePayload } as? InboxFilterNetworksChangePayload.NetworkChangePayload

                    payload?.let { networkPayload ->
                        val newSelectedValue = networkPayload.profileData.isSelected
                        // A non-null isInactive maps to true, so UIState(iconResId) gives true and
                        // null gives false.
                        val isInactive = networkPayload.profileData.isInactive != null

                        // Clears the inactive state first so that a reused holder shows it only
                        // when this item's UIState is non-null.
                        holder.bindInactiveState(isInactive = false)
                        holder.bindSelected(newSelectedValue)
                        networkPayload.profileData.isInactive?.let {
                            holder.bindInactiveState(
                                isInactive = true,
                                iconResId = it.iconResId,
                                tintResId = R.color.neutral_600
                            )
                        }
                        // The listeners are replaced because the old closures captured the
                        // previous network and selection, so a click would otherwise send a stale
                        // toggled value.
                        holder.containerView.setOnClickListener {
                            onClickNetwork(networkPayload.profileData.network, !newSelectedValue, isInactive)
                        }
                        holder.containerView.setOnLongClickListener {
                            onLongClickNetwork(networkPayload.profileData.network)
                            // Returning true consumes the long click, so no ordinary click follows
                            // it.
                            true
                        }
                    }
                }
            }
        }

    }

    fun getItemData(adapterIndex: Int): InboxFilterNetworksUIData? {
        // Positions outside the list, such as -1 or an index equal to itemCount, return null
        // instead of reaching getItem.
        return if (adapterIndex in 0 until itemCount) {
            getItem(adapterIndex)
        } else {
            null
        }
    }

    private fun bindHeaderItemView(
        data: InboxFilterNetworksUIData.HeaderData,
        viewHolder: HeaderItemViewHolder
    ) {
        viewHolder.run {
            bindTitle(data.headerResId)
            setIconResource(data.iconResId)
            // The title style and colour are fixed here for every network header.
            bindTitleStyle(R.style.Subtitle1, R.color.neutral_1000)
            bindBulkData(data.bulkModeData.bulkActionTitleResId, data.bulkModeData.onClickBulkAction)
        }
    }

    private fun bindCheckboxItemView(
        data: InboxFilterNetworksUIData.NetworkData,
        viewHolder: CheckboxItemViewHolder
    ) {
        viewHolder.run {
            bindAvatar(data.network.imageUrl, imageLoader, null)
            bindTitle(data.network.displayName)
            bindSubTitle(data.network.address)
            // Uses the same reset-then-apply order as the payload path, so both kinds of bind
            // leave the row in the same state.
            bindInactiveState(isInactive = false)
            bindSelected(isSelected = data.isSelected)
            data.isInactive?.let {
                bindInactiveState(
                    isInactive = true,
                    iconResId = it.iconResId,
                    tintResId = R.color.neutral_600
                )
            }

            containerView.setOnClickListener { _ ->
                onClickNetwork(data.network, !data.isSelected, data.isInactive != null)
            }
            containerView.setOnLongClickListener {
                onLongClickNetwork(data.network)
                true
            }
        }
    }
}
