/*
 * Shows the post-type filter list as header, checkbox and divider rows, with the item callback
 * deciding what changed. Each view state maps to a view type, which picks the layout and holder. A
 * full bind reads the state at that position, and payload binds refresh only the selection,
 * listeners or bulk button. Clicking a post type calls onClick, while the header button and long
 * presses call onBulkClick.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.legacy.reports.detail.filters.posttypes.view.ReportFilterPostTypeViewState
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView

import javax.inject.Inject

/**
 * View type ids returned by getItemViewType and mapped back to a layout in onCreateViewHolder.
 */
private const val TYPE_HEADER = 0
private const val TYPE_POST_TYPE = 1
private const val TYPE_DIVIDER = 2

@Deprecated("Should be replaced with Jetpack Compose.")
class ReportFilterPostTypesAdapter @Inject constructor(
    itemCallback: ReportFilterPostTypeItemCallback
) : ListAdapter<ReportFilterPostTypeViewState, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Both default to no-ops. The row listeners read these properties at click time, so setting
     * them after binding still takes effect.
     */
    var onClick: ((ReportPostType) -> Unit) = {}
    var onBulkClick: (() -> Unit) = {}

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReportFilterPostTypeViewState.PostTypeHeaderViewState -> TYPE_HEADER
            is ReportFilterPostTypeViewState.PostTypeViewState -> TYPE_POST_TYPE
            is ReportFilterPostTypeViewState.Divider -> TYPE_DIVIDER
        }
    }

    /**
     * Any type other than header or post type, including TYPE_DIVIDER, falls through to the
     * divider layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
                HeaderItemViewHolder(view)
            }
            TYPE_POST_TYPE -> {
                val view = inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
                CheckboxItemViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(view)
            }
        }
    }

    /**
     * The casts are safe because the holder kind came from this position's view type. Divider
     * holders have nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderItemViewHolder) {
            val viewState = getItem(position)
                    as ReportFilterPostTypeViewState.PostTypeHeaderViewState
            bindPostTypeHeader(holder, viewState)
        } else if (holder is CheckboxItemViewHolder) {
            val viewState = getItem(position)
                    as ReportFilterPostTypeViewState.PostTypeViewState
            bindPostType(holder, viewState)
        }
    }

    /**
     * With payloads, rows update only the changed part and keep their current title and icon.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty list means a full bind, and the base class forwards it to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        if (holder is HeaderItemViewHolder) {
            // Takes the first matching payload. If there is none, the row is left as it is.
            val headerChange = payloads.find {
                it is ReportFilterPostTypeChangePayload.PostTypeHeader
            } as? ReportFilterPostTypeChangePayload.PostTypeHeader
            headerChange?.run {
                with(holder) {
                    // The header title is not rebound here, because the callback only reports
                    // ctaTitle changes.
                    containerView.setBulkMode(viewState.ctaTitle) { onBulkClick() }
                }
            }
        } else if (holder is CheckboxItemViewHolder) {
            val postTypeChange = payloads.find {
                it is ReportFilterPostTypeChangePayload.PostType
            } as? ReportFilterPostTypeChangePayload.PostType
            postTypeChange?.run {
                // Listeners are set again so that they capture the newest view state.
                with(holder) {
                    bindSelected(viewState.isSelected)
                    containerView.setOnClickListener { onClick(viewState.postType) }
                    // Returning true consumes the long press, so no normal click follows it.
                    containerView.setOnLongClickListener { onBulkClick(); true }
                }
            }
        }
    }

    /**
     * Returns null for any index outside 0 until itemCount instead of throwing from getItem. For
     * example, with 5 rows, index -1 or index 5 gives null.
     */
    fun getViewState(adapterIndex: Int): ReportFilterPostTypeViewState? {
        return if (adapterIndex in 0 until itemCount) {
            getItem(adapterIndex)
        } else null
    }

    private fun bindPostTypeHeader(
        viewHolder: HeaderItemViewHolder,
        viewState: ReportFilterPostTypeViewState.PostTypeHeaderViewState
    ) {
        with(viewHolder) {
            bindTitle(viewState.title)
            containerView.setBulkMode(viewState.ctaTitle) { onBulkClick() }
        }
    }

    private fun bindPostType(
        viewHolder: CheckboxItemViewHolder,
        viewState: ReportFilterPostTypeViewState.PostTypeViewState
    ) {
        with(viewHolder) {
            bindSelected(viewState.isSelected)
            bindAvatar(viewState.postType.iconDrawableRes())
            bindTitle(viewState.postType.nameStringRes())
            containerView.setOnClickListener { onClick(viewState.postType) }
            containerView.setOnLongClickListener { onBulkClick(); true }
        }
    }
}
