/*
 * Renders the post-type filter list as three row kinds: social-network headers, post-type checkbox
 * rows and dividers. Each view state picks a view type, the view type picks the holder, and the
 * holder's class picks the bind routine. The item callback's diff decides between a full bind and
 * a payload bind that refreshes only selection or call-to-action state. Taps report a single post
 * type through onClick, while header actions and long presses report the whole social network
 * through onBulkClick. Both handlers do nothing until the owner sets them.
 */
package com.nordetia.android.reports.detail.filters.posttypes.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.reports.detail.filters.posttypes.view.ReportFilterPostTypeViewState
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView

import javax.inject.Inject

private const val TYPE_SOCIAL_NETWORK = 0

private const val TYPE_POST_TYPE = 1

private const val TYPE_DIVIDER = 2

class ReportFilterPostTypesAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    itemCallback: ReportFilterPostTypeItemCallback,
): ListAdapter<ReportFilterPostTypeViewState, RecyclerView.ViewHolder>(itemCallback) {
    /**
     * Listeners read these properties when a click happens, so assigning them after rows are bound
     * still takes effect.
     */
    var onClick: (ReportPostType) -> Unit = {}
    var onBulkClick: (Social) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReportFilterPostTypeViewState.SocialNetworkViewState -> TYPE_SOCIAL_NETWORK
            is ReportFilterPostTypeViewState.PostTypeViewState -> TYPE_POST_TYPE
            is ReportFilterPostTypeViewState.Divider -> TYPE_DIVIDER
        }
    }

    /**
     * Any view type other than the first two, including TYPE_DIVIDER, gets a plain divider row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SOCIAL_NETWORK -> {
                HeaderItemViewHolder(inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView)
            }

            TYPE_POST_TYPE -> {
                CheckboxItemViewHolder(inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView)
            }

            else -> {
                DividerViewHolder(inflater.inflate(R.layout.divider, parent, false))
            }
        }
    }

    /**
     * The holder class follows from the view type, so each cast matches the item at that position;
     * divider holders need no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderItemViewHolder) {
            bindSocialNetwork(holder, getItem(position) as ReportFilterPostTypeViewState.SocialNetworkViewState)
        } else if (holder is CheckboxItemViewHolder) {
            bindPostType(holder, getItem(position) as ReportFilterPostTypeViewState.PostTypeViewState)
        }
    }

    // With a change payload only the changed parts of the row are rebound
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload this is a full bind: the base implementation forwards to the
        // two-argument overload above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        when (holder) {
            is HeaderItemViewHolder -> {
                (payloads.firstOrNull { it is ReportFilterPostTypeChangePayload.SocialNetwork } as? ReportFilterPostTypeChangePayload.SocialNetwork)?.let {
                    holder.containerView.setBulkMode(it.viewState.ctaTitle) { _ -> onBulkClick(it.viewState.socialNetwork) }
                }
            }

            is CheckboxItemViewHolder -> {
                (payloads.firstOrNull { it is ReportFilterPostTypeChangePayload.PostType } as? ReportFilterPostTypeChangePayload.PostType)?.let {
                    holder.bindSelected(it.viewState.isSelected)
                    // Listeners are replaced so that clicks report the post type from the latest
                    // state.
                    holder.containerView.setOnClickListener { _ -> onClick(it.viewState.postType) }
                    // Returning true consumes the long press, so the plain click listener does not
                    // also fire.
                    holder.containerView.setOnLongClickListener { _ -> onBulkClick(it.viewState.postType.socialNetwork); true }
                }
            }
        }
    }

    fun getViewState(adapterIndex: Int): ReportFilterPostTypeViewState? {
        // Out-of-range indexes such as -1 (RecyclerView.NO_POSITION) or itemCount give null; with
        // 4 items, index 4 yields null and index 3 yields the last row.
        return if (adapterIndex < 0 || itemCount <= adapterIndex) {
            null
        } else {
            getItem(adapterIndex)
        }
    }

    private fun bindSocialNetwork(viewHolder: HeaderItemViewHolder, viewState: ReportFilterPostTypeViewState.SocialNetworkViewState) {
        viewHolder.bindTitle(viewState.title)
        viewHolder.setIconResource(viewState.icon)
        viewHolder.containerView.setBulkMode(viewState.ctaTitle) { onBulkClick(viewState.socialNetwork) }
    }

    private fun bindPostType(viewHolder: CheckboxItemViewHolder, viewState: ReportFilterPostTypeViewState.PostTypeViewState) {
        viewHolder.bindTitle(viewState.title)
        viewHolder.bindSelected(viewState.isSelected)
        viewHolder.containerView.setOnClickListener { onClick(viewState.postType) }
        viewHolder.containerView.setOnLongClickListener { onBulkClick(viewState.postType.socialNetwork); true }
    }
}
