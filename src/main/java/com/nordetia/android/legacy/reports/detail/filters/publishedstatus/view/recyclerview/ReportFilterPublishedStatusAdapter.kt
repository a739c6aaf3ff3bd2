/*
 * Renders the published-status filter rows in a RecyclerView ListAdapter that diffs with the
 * injected item callback. Each view-state subtype maps to a view-type constant, which picks a
 * layout and view holder, and binding casts the item back to the matching subtype. User actions go
 * out through three replaceable lambda properties. When the differ supplies
 * ReportFilterPublishedStatusChangePayload objects, only selection, bulk mode and listeners are
 * refreshed instead of doing a full bind.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.SwitchItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.ReportPublishedStatus
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusViewState
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusViewState.HideDeletedPostsViewState
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusViewState.PublishedStatusHeaderViewState
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusViewState.PublishedStatusViewState
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.recyclerview.ReportFilterPublishedStatusChangePayload.HideDeletedPosts
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.recyclerview.ReportFilterPublishedStatusChangePayload.PublishedStatus
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.recyclerview.ReportFilterPublishedStatusChangePayload.PublishedStatusHeader
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.filterswitch.FilterSwitchItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import javax.inject.Inject

/**
 * These values must stay distinct. Any type other than 0 to 2 falls into the else branch of
 * onCreateViewHolder and becomes a divider.
 */
private const val TYPE_HEADER = 0
private const val TYPE_PUBLISHED_STATUS = 1
private const val TYPE_HIDE_DELETED_POSTS = 2
private const val TYPE_DIVIDER = 3

@Deprecated("Should be replaced with Jetpack Compose.")
class ReportFilterPublishedStatusAdapter @Inject constructor(itemCallback: ReportFilterPublishedStatusItemCallback) :
    ListAdapter<ReportFilterPublishedStatusViewState, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Defaults to a no-op, so clicks before assignment do nothing. Listeners read this property
     * when the click happens, so reassigning it also affects rows that are already bound.
     */
    var onClickPubStatus: (ReportPublishedStatus) -> Unit = {}
    /**
     * Receives isSelected as it was bound, meaning the toggle state before this click, not the new
     * value.
     */
    var onClickHideDeleted: (Boolean) -> Unit = {}
    /**
     * Fired by the header call-to-action and by a long press on any status row.
     */
    var onBulkClick: () -> Unit = {}

    /**
     * The when is exhaustive over the sealed class, so adding a subtype without a branch here
     * fails to compile.
     */
    override fun getItemViewType(position: Int) = getItem(position).let {
        when (it) {
            is ReportFilterPublishedStatusViewState.PublishedStatusHeaderViewState -> TYPE_HEADER
            is ReportFilterPublishedStatusViewState.PublishedStatusViewState -> TYPE_PUBLISHED_STATUS
            is ReportFilterPublishedStatusViewState.HideDeletedPostsViewState -> TYPE_HIDE_DELETED_POSTS
            is ReportFilterPublishedStatusViewState.Divider -> TYPE_DIVIDER
        }
    }

    /**
     * The view is cast to the custom view type each holder expects. If a layout's root is a
     * different view, this throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderItemViewHolder(
                layoutInflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
            )
            TYPE_PUBLISHED_STATUS -> CheckboxItemViewHolder(
                layoutInflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
            )
            TYPE_HIDE_DELETED_POSTS -> SwitchItemViewHolder(
                layoutInflater.inflate(R.layout.filter_switch_item_row_item, parent, false) as FilterSwitchItemView
            )
            else -> DividerViewHolder(
                layoutInflater.inflate(R.layout.divider, parent, false)
            )
        }
    }

    /**
     * Dividers match no branch and stay as inflated. The casts depend on getItemViewType and
     * onCreateViewHolder pairing each subtype with its holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderItemViewHolder -> bindPublishedStatusHeader(holder, getItem(position) as PublishedStatusHeaderViewState)
            is CheckboxItemViewHolder -> bindPublishedStatus(holder, getItem(position) as PublishedStatusViewState)
            is SwitchItemViewHolder -> bindHideDeletedPosts(holder, getItem(position) as HideDeletedPostsViewState)
        }
    }

    /**
     * Only the first payload whose type matches the holder is applied, and titles and icons are
     * not rebound. If no payload of that type is present, the row keeps its previous state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // no payloads means just fully bind like normal
        if (payloads.isEmpty()) {
            // The base implementation forwards to the two-argument onBindViewHolder, which does
            // the full bind.
            return super.onBindViewHolder(holder, position, payloads)
        }

        // it has "payloads" and we can update only partial views
        when (holder) {
            is HeaderItemViewHolder -> {
                (payloads.firstOrNull { it is PublishedStatusHeader } as? PublishedStatusHeader)?.let { payload ->
                    holder.containerView.setBulkMode(payload.viewState.ctaTitle) { onBulkClick() }
                }
            }
            is CheckboxItemViewHolder -> {
                (payloads.firstOrNull { it is PublishedStatus } as? PublishedStatus)?.let { payload ->
                    holder.bindSelected(payload.viewState.isSelected)
                    // The listener is replaced so a click reports the status from this payload
                    // rather than the state captured at the last full bind.
                    holder.containerView.setOnClickListener { onClickPubStatus(payload.viewState.publishedStatus) }
                    // Returning true consumes the long press, so no click is delivered after it.
                    holder.containerView.setOnLongClickListener {
                        onBulkClick()
                        true
                    }
                }
            }
            is SwitchItemViewHolder -> {
                (payloads.firstOrNull { it is HideDeletedPosts } as? HideDeletedPosts)?.let { payload ->
                    holder.bindSelected(payload.viewState.isSelected)
                    // Also rebuilt from the payload. For example, after a payload moves the switch
                    // from false to true, a click passes true instead of the stale false.
                    holder.containerView.setOnClickListener { onClickHideDeleted(payload.viewState.isSelected) }
                }
            }
        }
    }

    /**
     * @param adapterIndex index of the list item; null is returned when it is out of range
     */
    fun getViewState(adapterIndex: Int): ReportFilterPublishedStatusViewState? =
        if (adapterIndex >= 0 && adapterIndex < itemCount) getItem(adapterIndex) else null

    /**
     * Binds the header title and a bulk-mode call-to-action whose tap calls onBulkClick.
     */
    private fun bindPublishedStatusHeader(viewHolder: HeaderItemViewHolder, viewState: PublishedStatusHeaderViewState) {
        viewHolder.apply {
            bindTitle(viewState.title)
            containerView.setBulkMode(viewState.ctaTitle) { onBulkClick() }
        }
    }

    /**
     * Sets the checkbox, icon and title. A click reports this row's status, and a long press
     * triggers bulk mode.
     */
    private fun bindPublishedStatus(viewHolder: CheckboxItemViewHolder, viewState: PublishedStatusViewState) {
        viewHolder.apply {
            bindSelected(viewState.isSelected)
            bindAvatar(viewState.icon)
            bindTitle(viewState.title)
            containerView.setOnClickListener { onClickPubStatus(viewState.publishedStatus) }
            containerView.setOnLongClickListener {
                onBulkClick()
                true
            }
        }
    }

    /**
     * Unlike status rows, this switch row gets no long-press handler.
     */
    private fun bindHideDeletedPosts(viewHolder: SwitchItemViewHolder, viewState: HideDeletedPostsViewState) {
        viewHolder.apply {
            bindTitle(viewState.title)
            bindSelected(viewState.isSelected)
            containerView.setOnClickListener { onClickHideDeleted(viewState.isSelected) }
        }
    }
}
