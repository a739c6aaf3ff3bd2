/*
 * Shows a filter list of header rows, selectable network rows and dividers in a RecyclerView,
 * using a ListAdapter that diffs each submitted list with DraftFilterNetworksItemCallback.
 * getItemViewType maps each item kind to a view type, and onCreateViewHolder inflates the matching
 * row. The full bind fills a row from scratch, while the payload bind changes only the bulk
 * action, or the selection, inactive look and listeners. Callers must set imageLoader before any
 * network row is bound, and assign onClickNetwork and onLongClickNetwork to receive clicks, since
 * the defaults do nothing.
 */
package com.nordetia.android.publishing.draft.filter.view.profiles.recyclerview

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
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.publishing.draft.filter.view.profiles.DraftFilterProfileUIData
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import javax.inject.Inject

/**
 * getItemViewType returns these values and onCreateViewHolder switches on them, so the two must
 * stay in step.
 */
private const val TYPE_HEADER = 0
private const val TYPE_NETWORK_ITEM = 1
private const val TYPE_DIVIDER = 2

class DraftFilterNetworksAdapter @Inject constructor(
    itemCallback: DraftFilterNetworksItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<DraftFilterProfileUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Read only in bindCheckboxItemView, so reading it before it is assigned throws
     * UninitializedPropertyAccessException on the first network row.
     */
    lateinit var imageLoader: ImageLoader
    /**
     * Gets the network and the selection state the row should switch to, which is the inverse of
     * its current state.
     */
    var onClickNetwork: (NetworkDTO, Boolean) -> Unit = { _, _ -> }
    var onLongClickNetwork: (List<Social>) -> Unit = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_HEADER -> {
                val headerRowItem =
                    inflator.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
                holder = HeaderItemViewHolder(headerRowItem)
            }
            TYPE_NETWORK_ITEM -> {
                val checkboxItem = inflator.inflate(
                    R.layout.filter_checkbox_item_row_item, parent, false
                ) as FilterCheckboxItemView
                holder = CheckboxItemViewHolder(checkboxItem)
            }
            else -> {
                val divider = inflator.inflate(
                    R.layout.divider, parent, false
                )
                holder = DividerViewHolder(divider)
            }
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these three kinds are the only ones it handles and each
        // maps to exactly one view type.
        return when (getItem(position)) {
            is DraftFilterProfileUIData.HeaderData -> TYPE_HEADER
            is DraftFilterProfileUIData.NetworkData -> TYPE_NETWORK_ITEM
            is DraftFilterProfileUIData.Divider -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider holders match neither branch, because a divider has nothing to bind.
        when (holder) {
            is HeaderItemViewHolder -> bindHeaderItemView(getItem(position) as DraftFilterProfileUIData.HeaderData, holder)
            is CheckboxItemViewHolder -> bindCheckboxItemView(getItem(position) as DraftFilterProfileUIData.NetworkData, holder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, the super call falls back to the two-argument full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder is HeaderItemViewHolder) {
                // Only the first matching payload is applied, and any other payload kinds are
                // ignored.
                payloads.find { it is DraftFilterProfileChangePayload.HeaderChangePayLoad }
                    ?.let {
                        val payload = it as DraftFilterProfileChangePayload.HeaderChangePayLoad
                        val bulkTitle = payload.bulkModeData.bulkActionTitleResId
                        val onClickBulkAction = payload.bulkModeData.onClickBulkAction
                        val bulkClickListener = View.OnClickListener { onClickBulkAction() }
                        holder.containerView.setBulkMode(bulkTitle, bulkClickListener)
                    }
            } else if (holder is CheckboxItemViewHolder) {
                payloads.find { it is DraftFilterProfileChangePayload.ProfileChangePayLoad }
                    ?.let {
                        val payload = it as DraftFilterProfileChangePayload.ProfileChangePayLoad
                        val profileData = payload.profileData
                        holder.bindSelected(profileData.isSelected)

                        profileData.isInactive?.let { inactiveModel ->
                            holder.bindInactiveState(
                                true, inactiveModel.iconResId, R.color.neutral_600
                            )
                        }

                        // The click listener is set again so its closure captures the new
                        // isSelected. Without this, a click would send the old target state. For
                        // example, a row just selected would again request true.
                        holder.containerView.setOnClickListener {
                            onClickNetwork(profileData.network, !profileData.isSelected)
                        }

                        holder.containerView.setOnLongClickListener {
                            onLongClickNetwork(profileData.network.social.sameSocialNetworks.toList())
                            // Returning true consumes the long press, so no click fires after it.
                            true
                        }
                    }
            }
        }
    }

    /**
     * This is a bounds-checked lookup. Any index outside 0 until itemCount returns null, so with 3
     * items both 3 and -1 give null.
     */
    fun getItemData(adapterIndex: Int): DraftFilterProfileUIData? {
        return if (adapterIndex in 0 until itemCount) {
            getItem(adapterIndex)
        } else {
            null
        }
    }

    private fun bindHeaderItemView(data: DraftFilterProfileUIData.HeaderData, holder: HeaderItemViewHolder) {
        holder.bindTitle(data.headerResId)
        holder.setIconResource(data.iconResId)
        val bulkTitle = data.bulkModeData.bulkActionTitleResId
        val onClickBulkAction = data.bulkModeData.onClickBulkAction
        val bulkClickListener = View.OnClickListener { onClickBulkAction() }
        holder.containerView.setBulkMode(bulkTitle, bulkClickListener)
    }

    private fun bindCheckboxItemView(data: DraftFilterProfileUIData.NetworkData, holder: CheckboxItemViewHolder) {
        holder.bindAvatar(data.network.imageUrl, imageLoader, null)
        holder.bindTitle(data.network.displayName)
        // Holders are recycled, so the subtitle and inactive state are reset first. Otherwise a
        // row that was inactive would keep that look when reused for an active network.
        holder.bindSubTitle(null)
        holder.bindInactiveState(false)
        holder.bindSelected(data.isSelected)

        // The inactive look is applied only when isInactive is non-null. It then overrides the
        // reset above.
        data.isInactive?.let { inactiveModel ->
            holder.bindInactiveState(
                true, inactiveModel.iconResId, R.color.neutral_600
            )
        }

        holder.containerView.setOnClickListener {
            // For example, when isSelected is true, a click calls onClickNetwork(network, false).
            onClickNetwork(data.network, !data.isSelected)
        }

        holder.containerView.setOnLongClickListener {
            onLongClickNetwork(data.network.social.sameSocialNetworks.toList())
            true
        }
    }
}
