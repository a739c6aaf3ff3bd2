/*
 * Shows a filter list of networks in a RecyclerView, mapping each InboxFilterNetworksUIData item
 * to a header, checkbox or divider holder. A full bind draws every field of a row. A partial bind,
 * driven by InboxFilterNetworksChangePayload, redraws only the bulk mode of a header or the
 * selection and inactive state of a network row. Row clicks and long clicks go out through the two
 * callback properties, which the owner sets, along with imageLoader, before binding.
 */
package com.nordetia.android.inbox.filter.view.networks.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.inbox.filter.view.networks.InboxFilterNetworksUIData
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import javax.inject.Inject

/**
 * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two must
 * stay in step.
 */
private const val TYPE_HEADER = 0
private const val TYPE_NETWORK_ITEM = 1
private const val TYPE_DIVIDER = 2

class InboxFilterNetworksAdapter @Inject constructor(
    itemCallback: InboxFilterNetworksItemCallback,
    private val inflater: LayoutInflater,
) : ListAdapter<InboxFilterNetworksUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Must be assigned before the first network row binds, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Receives the network, the selection state the row should switch to (the inverse of its
     * current one) and whether the row is inactive.
     */
    var onClickNetwork: (network: NetworkDTO, isSelected: Boolean, isInactive: Boolean) -> Unit =
        { _, _, _ -> }

    var onLongClickNetwork: (network: NetworkDTO) -> Unit = { _ -> }

    /**
     * Any view type other than TYPE_HEADER and TYPE_NETWORK_ITEM gets a divider holder; the casts
     * assume those layouts have the filter views as their root.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_HEADER -> HeaderItemViewHolder(
                inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
            )

            TYPE_NETWORK_ITEM -> CheckboxItemViewHolder(
                inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
            )

            else -> DividerViewHolder(
                inflater.inflate(R.layout.divider, parent, false)
            )
        }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is InboxFilterNetworksUIData.HeaderData -> TYPE_HEADER
        is InboxFilterNetworksUIData.NetworkData -> TYPE_NETWORK_ITEM
        is InboxFilterNetworksUIData.Divider -> TYPE_DIVIDER
    }

    /**
     * Divider holders match neither branch and are left unbound; the item casts rely on
     * getItemViewType having paired holder and item types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderItemViewHolder) {
            bindHeaderItemView(getItem(position) as InboxFilterNetworksUIData.HeaderData, holder)
        } else if (holder is CheckboxItemViewHolder) {
            bindCheckboxItemView(getItem(position) as InboxFilterNetworksUIData.NetworkData, holder)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the library routes to the two-argument
        // overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder is HeaderItemViewHolder) {
                // Only the bulk action title and handler are refreshed; title, icon and style from
                // the full bind stay. The first matching payload wins and others are ignored.
                payloads.filterIsInstance<InboxFilterNetworksChangePayload.HeaderChangePayload>().firstOrNull()?.let {
                    val onClickBulkAction = it.bulkData.onClickBulkAction
                    holder.containerView.setBulkMode(it.bulkData.bulkActionTitleResId, View.OnClickListener { onClickBulkAction.invoke() })
                }
            } else if (holder is CheckboxItemViewHolder) {
                payloads.filterIsInstance<InboxFilterNetworksChangePayload.NetworkChangePayload>().firstOrNull()?.let { networkPayload ->
                    val isSelected = networkPayload.profileData.isSelected
                    val isInactive = networkPayload.profileData.isInactive != null
                    // Reset first so a row that is no longer inactive loses that look, then
                    // reapply it only when isInactive is set.
                    holder.bindInactiveState(false)
                    holder.bindSelected(isSelected)
                    if (networkPayload.profileData.isInactive != null) {
                        holder.bindInactiveState(
                            isInactive = true,
                            iconResId = networkPayload.profileData.isInactive.iconResId,
                            dividerColor = R.color.neutral_600,
                        )
                    }
                    // Listeners are replaced so they capture the new data: with isSelected true
                    // here, the next click sends false, asking for a deselect.
                    holder.containerView.setOnClickListener {
                        onClickNetwork.invoke(
                            networkPayload.profileData.network,
                            !isSelected,
                            isInactive
                        )
                    }
                    holder.containerView.setOnLongClickListener {
                        onLongClickNetwork.invoke(networkPayload.profileData.network)
                        // Returning true consumes the long press so the click listener does not
                        // also fire.
                        return@setOnLongClickListener true
                    }
                }
            }
        }
    }

    /**
     * Bounds-checked lookup: with five items, index 5 or -1 yields null instead of throwing.
     */
    fun getItemData(adapterIndex: Int): InboxFilterNetworksUIData? =
        if (adapterIndex in 0 until itemCount) {
            getItem(adapterIndex)
        } else {
            null
        }

    private fun bindHeaderItemView(
        data: InboxFilterNetworksUIData.HeaderData,
        holder: HeaderItemViewHolder
    ) {
        holder.bindTitle(data.headerResId)
        holder.setIconResource(data.iconResId)
        holder.bindTitleStyle(R.style.Subtitle1, R.color.neutral_1000)
        val onClickBulkAction = data.bulkModeData.onClickBulkAction
        holder.containerView.setBulkMode(data.bulkModeData.bulkActionTitleResId, View.OnClickListener { onClickBulkAction.invoke() })
    }

    private fun bindCheckboxItemView(
        data: InboxFilterNetworksUIData.NetworkData,
        holder: CheckboxItemViewHolder
    ) {
        holder.bindAvatar(data.network.imageUrl, imageLoader, null)
        holder.bindTitle(data.network.displayName)
        // Cleared so a recycled holder shows no leftover subtitle.
        holder.bindSubTitle(null)
        // Same reset-then-reapply order as the partial bind path.
        holder.bindInactiveState(false)
        holder.bindSelected(data.isSelected)

        if (data.isInactive != null) {
            holder.bindInactiveState(
                isInactive = true,
                iconResId = data.isInactive.iconResId,
                dividerColor = R.color.neutral_600,
            )
        }
        holder.containerView.setOnClickListener {
            onClickNetwork.invoke(
                data.network,
                !data.isSelected,
                data.isInactive != null
            )
        }
        holder.containerView.setOnLongClickListener {
            onLongClickNetwork.invoke(data.network)
            return@setOnLongClickListener true
        }
    }
}
