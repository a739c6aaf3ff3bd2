/*
 * Renders the profile filter list as header, network checkbox and divider rows, diffed through
 * CalendarFilterProfileItemCallback. getItemViewType maps each item to a type code,
 * onCreateViewHolder inflates the matching row view, and the two-argument bind fills it in full.
 * When the diff supplies payloads, the three-argument bind updates only the header's bulk action,
 * or a network row's checked state and click handlers. imageLoader and the two click callbacks are
 * assigned from outside the adapter.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.recyclerview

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
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.CalendarFilterProfileUIData
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView

import javax.inject.Inject

class CalendarFilterProfilesAdapter @Inject constructor(
    itemCallback: CalendarFilterProfileItemCallback,
) :
    ListAdapter<CalendarFilterProfileUIData, RecyclerView.ViewHolder>(itemCallback) {

    lateinit var imageLoader: ImageLoader
    /**
     * Receives the tapped network and the selection it should switch to, which is the inverse of
     * its current isSelected. It does nothing by default.
     */
    var onClickProfile: (NetworkDTO, Boolean) -> Unit = { _, _ -> }
    /**
     * Receives a one-element list holding the long-pressed network's socialEnum. It does nothing
     * by default.
     */
    var onLongClickProfile: (List<SocialEnum>) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The casts assume those layouts' root views are FilterHeaderItemView and
        // FilterCheckboxItemView. Otherwise inflation ends in a ClassCastException.
        return when (viewType) {
            TYPE_HEADER -> HeaderItemViewHolder(
                inflater.inflate(
                    R.layout.filter_header_item_row_item,
                    parent,
                    false
                ) as FilterHeaderItemView
            )
            TYPE_NETWORK_ITEM -> CheckboxItemViewHolder(
                inflater.inflate(
                    R.layout.filter_checkbox_item_row_item,
                    parent,
                    false
                ) as FilterCheckboxItemView
            )
            else -> {
                // TYPE_DIVIDER and any unknown code land here and get a divider row.
                val itemView = inflater.inflate(R.layout.divider, parent, false)
                return DividerViewHolder(itemView)
            }
        }
    }

    /**
     * The when has no else, so it compiles only because it covers every subtype of
     * CalendarFilterProfileUIData. A new subtype must get a type code here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CalendarFilterProfileUIData.HeaderData -> TYPE_HEADER
            is CalendarFilterProfileUIData.NetworkData -> TYPE_NETWORK_ITEM
            is CalendarFilterProfileUIData.Divider -> TYPE_DIVIDER
        }
    }

    /**
     * Divider holders fall through both branches and are never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderItemViewHolder) {
            val itemData = getItem(position) as CalendarFilterProfileUIData.HeaderData
            bindHeaderItemView(itemData, holder)
        } else if (holder is CheckboxItemViewHolder) {
            val itemData = getItem(position) as CalendarFilterProfileUIData.NetworkData
            bindCheckboxItemView(itemData, holder)
        }
    }

    // Partial rebind driven by the payloads produced in CalendarFilterProfileItemCallback
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base class forwards to the two-argument bind above, which does a
        // full bind.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            if (holder is HeaderItemViewHolder) {
                // Only the first matching payload is used, so later ones in the list are ignored.
                // If there is no matching payload, the row is left as it is.
                val bulkModeChangePayload =
                    payloads.find { it is CalendarFilterProfileChangePayload.HeaderChangePayLoad } as? CalendarFilterProfileChangePayload.HeaderChangePayLoad
                bulkModeChangePayload?.let {
                    val bulkActionTitleResId = bulkModeChangePayload.bulkModeData.bulkActionTitleResId
                    val onClickBulkAction = bulkModeChangePayload.bulkModeData.onClickBulkAction
                    with(holder) {
                        // The bulk action lambda is wrapped in a fresh listener, so the header
                        // calls the callback from the newest data.
                        containerView.setBulkMode(bulkActionTitleResId, View.OnClickListener { onClickBulkAction() })
                    }
                }
            } else if (holder is CheckboxItemViewHolder) {
                val itemChangePayload =
                    payloads.find { it is CalendarFilterProfileChangePayload.ProfileChangePayLoad }
                        as? CalendarFilterProfileChangePayload.ProfileChangePayLoad
                itemChangePayload?.let { payload ->
                    payload.profileData.also { payloadItem ->
                        with(holder) {
                            bindSelected(payloadItem.isSelected)
                            // Listeners are set again because the ones from the last full bind
                            // captured the old isSelected. Without this, tapping a row that has
                            // since become selected would still send true instead of false.
                            containerView.setOnClickListener {
                                onClickProfile.invoke(payloadItem.network, payloadItem.isSelected.not())
                            }
                            containerView.setOnLongClickListener {
                                onLongClickProfile.invoke(
                                    listOf(payloadItem.network.socialEnum)
                                )
                                return@setOnLongClickListener true
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns null for any index outside 0 until itemCount, such as -1 or itemCount itself,
     * instead of throwing.
     */
    fun getItemData(adapterIndex: Int): CalendarFilterProfileUIData? {
        return if (adapterIndex in 0 until itemCount) getItem(adapterIndex)
        else null
    }

    private fun bindHeaderItemView(
        data: CalendarFilterProfileUIData.HeaderData,
        holder: HeaderItemViewHolder
    ) {
        with(holder) {
            bindTitle(data.headerResId)
            setIconResource(data.iconResId)
            data.bulkModeData.let {
                val onClickBulkAction = it.onClickBulkAction
                // Same wiring as the header payload path, so a full bind and a partial bind leave
                // the header in the same state.
                containerView.setBulkMode(it.bulkActionTitleResId, View.OnClickListener { onClickBulkAction() })
            }
        }
    }

    private fun bindCheckboxItemView(
        networkData: CalendarFilterProfileUIData.NetworkData,
        holder: CheckboxItemViewHolder
    ) {
        with(holder) {
            // Reads imageLoader, so binding throws UninitializedPropertyAccessException if it was
            // never assigned.
            bindAvatar(
                avatarUrl = networkData.network.imageUrl,
                imageLoader = imageLoader,
                placeholder = null
            )
            bindTitle(networkData.network.displayName)
            // The subtitle is cleared and the inactive state reset on each bind, so a recycled
            // holder keeps nothing from its previous row.
            bindSubTitle(null)
            bindInactiveState(false)
            bindSelected(networkData.isSelected)

            // For example, a row with isSelected true passes false, asking the caller to deselect
            // it. The adapter itself does not change the item.
            containerView.setOnClickListener {
                onClickProfile.invoke(networkData.network, networkData.isSelected.not())
            }

            containerView.setOnLongClickListener {
                onLongClickProfile.invoke(listOf(networkData.network.socialEnum))
                // Returning true consumes the long press, so no normal click follows it.
                return@setOnLongClickListener true
            }
        }
    }

}
