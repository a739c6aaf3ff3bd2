/*
 * Shows the review networks filter as a RecyclerView list of headers, network checkbox rows and
 * dividers, which the injected item callback diffs. Each item's sealed type picks a view type, and
 * the view type picks both the holder inflated in onCreateViewHolder and the bind routine used for
 * it. Full binds set every field, while binds with payloads refresh only the bulk mode, or the
 * selection, inactive state and click listeners. Clicks and long clicks on network rows go to
 * onClickNetwork and onLongClickNetwork, which the owner assigns, and imageLoader must be assigned
 * before any network row binds.
 */
package com.nordetia.android.legacy.reviews.filter.view.networks.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.reviews.filter.view.networks.ReviewsFilterNetworksUIData
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import javax.inject.Inject

@AnyThread
class ReviewsFilterNetworksAdapter @Inject constructor(
    itemCallback: ReviewsFilterNetworksItemCallback,
) : ListAdapter<ReviewsFilterNetworksUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Assigned from outside the adapter; binding a network row before it is set throws
     * UninitializedPropertyAccessException.
     */
    @set:MainThread
    lateinit var imageLoader: ImageLoader

    /**
     * Receives the network, the selection state the row would switch to, and whether the row is
     * inactive; by default it does nothing.
     */
    var onClickNetwork: (network: NetworkDTO, isSelected: Boolean, isInactive: Boolean) -> Unit =
        { _, _, _ -> }

    var onLongClickNetwork: (network: NetworkDTO) -> Unit = { }

    @MainThread
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than HEADER or NETWORK, which here can only be DIVIDER, gets a plain
        // divider holder.
        return when (viewType) {
            HEADER -> HeaderItemViewHolder(
                inflater.inflate(
                    R.layout.filter_header_item_row_item,
                    parent,
                    false
                ) as FilterHeaderItemView
            )

            NETWORK -> CheckboxItemViewHolder(
                inflater.inflate(
                    R.layout.filter_checkbox_item_row_item,
                    parent,
                    false
                ) as FilterCheckboxItemView
            )

            else -> DividerViewHolder(
                inflater.inflate(
                    R.layout.divider,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The when is exhaustive over the sealed class, so a new row type will not compile until it
     * gets a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReviewsFilterNetworksUIData.HeaderData -> HEADER
            is ReviewsFilterNetworksUIData.NetworkData -> NETWORK
            is ReviewsFilterNetworksUIData.Divider -> DIVIDER
        }
    }

    @MainThread
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType and onCreateViewHolder agreeing on the holder for each
        // item; divider holders bind nothing.
        if (holder is HeaderItemViewHolder) {
            bindHeaderItemView(getItem(position) as ReviewsFilterNetworksUIData.HeaderData, holder)
        } else if (holder is CheckboxItemViewHolder) {
            bindCheckboxItemView(
                getItem(position) as ReviewsFilterNetworksUIData.NetworkData,
                holder
            )
        }
    }

    @MainThread
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base class falls back to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder is HeaderItemViewHolder) {
                // Only the first payload of the matching kind is applied, and a header partial
                // bind refreshes the bulk action alone, leaving the title and icon as they were
                // bound.
                val payload = payloads.find { it is ReviewsFilterNetworksChangePayload.HeaderChangePayload }
                if (payload != null) {
                    holder.containerView.setBulkMode(
                        titleResId = (payload as ReviewsFilterNetworksChangePayload.HeaderChangePayload).bulkData.bulkActionTitleResId,
                        clickListener = View.OnClickListener { payload.bulkData.onClickBulkAction() }
                    )
                }
            } else if (holder is CheckboxItemViewHolder) {
                val payload = payloads.find { it is ReviewsFilterNetworksChangePayload.NetworkChangePayload }
                if (payload != null) {
                    val castedPayload = payload as ReviewsFilterNetworksChangePayload.NetworkChangePayload
                    val isSelected = castedPayload.profileData.isSelected
                    val isInactive = castedPayload.profileData.isInactive != null
                    // The inactive state is cleared first so that a row that became active drops
                    // it, and it is re-applied after the selection whenever a UIState is present.
                    holder.bindInactiveState(false)
                    holder.bindSelected(isSelected)
                    castedPayload.profileData.isInactive?.let {
                        holder.bindInactiveState(true, it.iconResId, R.color.neutral_600)
                    }
                    // The listeners are registered again so they capture the new payload's state,
                    // since the old ones would report the previous selection. For example,
                    // clicking a selected row reports isSelected as false.
                    holder.containerView.setOnClickListener {
                        onClickNetwork.invoke(
                            castedPayload.profileData.network,
                            !isSelected,
                            isInactive
                        )
                    }
                    holder.containerView.setOnLongClickListener {
                        onLongClickNetwork.invoke(castedPayload.profileData.network)
                        true
                    }
                }
            }
        }
    }

    @MainThread
    fun getItemData(adapterIndex: Int): ReviewsFilterNetworksUIData? {
        // Out-of-range indices such as -1 return null instead of throwing, so callers can pass a
        // position that may be stale.
        if (adapterIndex < 0 || adapterIndex >= itemCount) return null
        return getItem(adapterIndex)
    }

    private fun bindHeaderItemView(
        data: ReviewsFilterNetworksUIData.HeaderData,
        holder: HeaderItemViewHolder
    ) {
        holder.bindTitle(data.headerResId)
        holder.setIconResource(data.iconResId)
        holder.bindTitleStyle(R.style.Subtitle1, R.color.neutral_1000)
        holder.containerView.setBulkMode(
            titleResId = data.bulkModeData.bulkActionTitleResId,
            clickListener = View.OnClickListener { data.bulkModeData.onClickBulkAction() }
        )
    }

    private fun bindCheckboxItemView(
        data: ReviewsFilterNetworksUIData.NetworkData,
        holder: CheckboxItemViewHolder
    ) {
        // Only Google My Business rows pass a placeholder drawable to bindAvatar; every other
        // network passes null.
        if (data.network.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS) {
            holder.bindAvatar(
                avatarUrl = data.network.imageUrl,
                imageLoader = imageLoader,
                placeholder = R.drawable.ic_gmb_circle
            )
        } else {
            holder.bindAvatar(
                avatarUrl = data.network.imageUrl,
                imageLoader = imageLoader,
                placeholder = null
            )
        }
        holder.bindTitle(data.network.displayName)
        holder.bindSubTitle(data.subtitle)
        holder.bindSubtitleStyle(R.style.Subtitle1, R.color.neutral_600)
        // This reset is needed because holders are recycled: a row last bound as inactive would
        // otherwise keep that state.
        holder.bindInactiveState(false)
        holder.bindSelected(data.isSelected)
        if (data.isInactive != null) {
            holder.bindInactiveState(true, data.isInactive.iconResId, R.color.neutral_600)
        }
        // For example, a row with isSelected true and no UIState reports (network, false, false)
        // on click.
        holder.containerView.setOnClickListener {
            val isInactive = data.isInactive != null
            onClickNetwork.invoke(data.network, !data.isSelected, isInactive)
        }

        // Returning true consumes the long press, so the click listener does not also fire.
        holder.containerView.setOnLongClickListener {
            onLongClickNetwork.invoke(data.network)
            true
        }
    }

    /**
     * These are the view type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        private const val HEADER = 0
        private const val NETWORK = 1
        private const val DIVIDER = 2
    }

}

private const val TYPE_HEADER = 0
private const val TYPE_NETWORK_ITEM = 1
private const val TYPE_DIVIDER = 2
