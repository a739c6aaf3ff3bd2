/*
 * Renders a filter list of header, profile-checkbox and divider rows in a RecyclerView, with row
 * diffing done by the injected item callback. getItemViewType maps each item's subtype to a view
 * type, onCreateViewHolder inflates the matching layout, and binding is either full or a
 * payload-only refresh of header bulk mode or profile selection. The lateinit imageLoader must be
 * assigned before any profile row is bound. The click and long-click callbacks are read when a
 * click happens, so reassigning them also affects rows already on screen.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.profiles.recyclerview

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
import com.nordetia.android.publishing.calendar.filternectar.view.profiles.CalendarFilterProfileUIData
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView

import javax.inject.Inject

/**
 * getItemViewType returns these view-type codes and onCreateViewHolder switches on them; any code
 * other than header or network item gets a divider.
 */
private const val TYPE_HEADER = 0

private const val TYPE_NETWORK_ITEM = 1

private const val TYPE_DIVIDER = 2

class CalendarFilterProfilesAdapter @Inject constructor(
    itemCallback: CalendarFilterProfileItemCallback,
    private val inflator: LayoutInflater,
) : ListAdapter<CalendarFilterProfileUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Read by bindCheckboxItemView; binding a profile row before this is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Receives the clicked network and the selection it should switch to, which is the negation of
     * its bound isSelected; the default does nothing.
     */
    var onClickProfile: (network: NetworkDTO, isSelected: Boolean) -> Unit =
        { _: NetworkDTO, _: Boolean ->
        }

    /**
     * Receives the clicked profile's social.sameSocialNetworks copied into a list.
     */
    var onLongClickProfile: (List<Social>) -> Unit =
        {
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each cast requires the layout's root view to be of that class, or inflation fails
            // with ClassCastException.
            TYPE_HEADER -> {
                val headerView =
                    inflator.inflate(
                        R.layout.filter_header_item_row_item,
                        parent,
                        false
                    ) as FilterHeaderItemView
                HeaderItemViewHolder(headerView)
            }
            TYPE_NETWORK_ITEM -> {
                val networkItemView = inflator.inflate(
                    R.layout.filter_checkbox_item_row_item,
                    parent,
                    false
                ) as FilterCheckboxItemView
                CheckboxItemViewHolder(networkItemView)
            }
            else -> {
                val dividerView = inflator.inflate(
                    R.layout.divider,
                    parent,
                    false
                )
                DividerViewHolder(dividerView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these three subtypes must cover every
        // CalendarFilterProfileUIData.
        return when (val item = getItem(position)) {
            is CalendarFilterProfileUIData.HeaderData -> TYPE_HEADER
            is CalendarFilterProfileUIData.NetworkData -> TYPE_NETWORK_ITEM
            is CalendarFilterProfileUIData.Divider -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below rely on getItemViewType having picked this holder for the item at the
        // same position; divider rows have no data to bind.
        when (holder) {
            is HeaderItemViewHolder -> {
                val headerItem = getItem(position) as CalendarFilterProfileUIData.HeaderData
                bindHeaderItemView(headerItem, holder)
            }
            is CheckboxItemViewHolder -> {
                val checkboxItem = getItem(position) as CalendarFilterProfileUIData.NetworkData
                bindCheckboxItemView(checkboxItem, holder)
            }
            else -> {}
        }
    }

    // Partial rebind: only the bulk mode of headers or the selection of profiles is refreshed.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            // Empty payloads mean a full rebind, which RecyclerView's base method forwards to the
            // two-argument onBindViewHolder.
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            holder is HeaderItemViewHolder -> {
                // Only the first header payload is applied; if none matches, the row stays as it
                // was and its title and icon are not refreshed.
                val headerChanged = payloads.firstOrNull {
                    it is CalendarFilterProfileChangePayload.HeaderChangePayLoad
                } as? CalendarFilterProfileChangePayload.HeaderChangePayLoad
                headerChanged?.let {
                    val bulkModeData = it.bulkModeData
                    val bulkActionTitleResId = bulkModeData.bulkActionTitleResId
                    val onClickBulkAction = bulkModeData.onClickBulkAction
                    holder.containerView.setBulkMode(
                        bulkActionTitleResId, View.OnClickListener { onClickBulkAction.invoke() }
                    )
                }
            }
            holder is CheckboxItemViewHolder -> {
                val checkboxChanged =
                    payloads.firstOrNull { it is CalendarFilterProfileChangePayload.ProfileChangePayLoad } as? CalendarFilterProfileChangePayload.ProfileChangePayLoad
                checkboxChanged?.let {
                    val profileData =
                        (checkboxChanged as? CalendarFilterProfileChangePayload.ProfileChangePayLoad)?.profileData

                    // The listeners are replaced with the new data so the next click toggles from
                    // the current state. For example, a row bound with isSelected false sends true
                    // when clicked; after a payload with isSelected true, the next click sends
                    // false instead of true again.
                    profileData?.let { networkData ->
                        holder.bindSelected(networkData.isSelected)

                        holder.containerView.setOnClickListener {
                            onClickProfile.invoke(
                                networkData.network,
                                !networkData.isSelected
                            )
                        }
                        holder.containerView.setOnLongClickListener {
                            onLongClickProfile.invoke(networkData.network.social.sameSocialNetworks.toList())
                            // Returning true consumes the long click, so no ordinary click follows
                            // it.
                            true
                        }
                    }
                }
            }

        }
    }

    /**
     * Returns null instead of throwing when the index is out of range; with itemCount 3, indices
     * -1 and 3 both give null.
     */
    fun getItemData(adapterIndex: Int): CalendarFilterProfileUIData? {
        val itemsSize = itemCount
        return if (adapterIndex < 0 || itemsSize <= adapterIndex) {
            null
        } else {
            val item = getItem(adapterIndex)
            item
        }
    }

    private fun bindHeaderItemView(
        data: CalendarFilterProfileUIData.HeaderData,
        holder: HeaderItemViewHolder
    ) {
        // A full header bind sets the title, icon and bulk action; a payload refresh resets only
        // the bulk action.
        holder.bindTitle(data.headerResId)
        holder.setIconResource(data.iconResId)
        val bulkModeData = data.bulkModeData
        val bulkActionTitleResId = bulkModeData.bulkActionTitleResId
        val onClickBulkAction = bulkModeData.onClickBulkAction
        val bulkDataListener = View.OnClickListener { onClickBulkAction.invoke() }
        holder.containerView.setBulkMode(bulkActionTitleResId, bulkDataListener)
    }

    private fun bindCheckboxItemView(
        data: CalendarFilterProfileUIData.NetworkData,
        holder: CheckboxItemViewHolder
    ) {
        // The subtitle and inactive state are reset on every bind, so a recycled view shows no
        // leftover values from an earlier row.
        val profileImageUrl = data.network.imageUrl
        holder.bindAvatar(profileImageUrl, imageLoader, null)
        holder.bindTitle(data.network.displayName)
        holder.bindSubTitle(null)
        holder.bindInactiveState(false)
        holder.bindSelected(data.isSelected)

        // These listeners capture this bind's data; the payload path replaces them whenever the
        // selection changes.
        holder.containerView.setOnClickListener { onClickProfile.invoke(data.network, !data.isSelected) }
        holder.containerView.setOnLongClickListener {
            onLongClickProfile.invoke(data.network.social.sameSocialNetworks.toList())
            true
        }
    }
}
