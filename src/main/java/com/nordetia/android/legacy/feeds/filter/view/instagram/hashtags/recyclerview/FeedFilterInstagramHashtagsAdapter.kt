/*
 * Shows a filter list of header rows and hashtag checkbox rows, diffed by the injected item
 * callback. getItemViewType maps each item to a view type, and onCreateViewHolder inflates the
 * matching row view. A full bind fills in the title, icon or selection and wires up the clicks.
 * When the callback yields a change payload, the three-argument onBindViewHolder applies only the
 * new bulk mode or selection. Keyword taps and long presses go out through the two settable
 * callback properties, which the listeners read at click time.
 */
package com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsUIData
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView

import javax.inject.Inject

/**
 * View type codes returned by getItemViewType and matched in onCreateViewHolder; the two must stay
 * distinct.
 */
private const val TYPE_HEADER = 0

private const val TYPE_KEYWORD = 1

class FeedFilterInstagramHashtagsAdapter @Inject constructor(
    itemCallback: FeedFilterInstagramHashtagsItemCallback,
) : ListAdapter<FeedFilterInstagramHashtagsUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Receives the tapped keyword and the selection it should switch to, and does nothing by
     * default. The listeners read this property when clicked, so setting it after binding still
     * takes effect.
     */
    var onClickKeyword: (BrandKeywordDTO, Boolean) -> Unit = { _, _ -> }
    var onLongClickKeyword: () -> Unit = {}

    /**
     * Any view type other than TYPE_KEYWORD gets a header row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                TYPE_KEYWORD -> CheckboxItemViewHolder(
                    inflater.inflate(R.layout.filter_checkbox_item_row_item, parent, false)
                            as FilterCheckboxItemView
                )
                else -> HeaderItemViewHolder(
                    inflater.inflate(R.layout.filter_header_item_row_item, parent, false)
                            as FilterHeaderItemView
                )
            }
        }

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is FeedFilterInstagramHashtagsUIData.KeywordData -> TYPE_KEYWORD
        is FeedFilterInstagramHashtagsUIData.HeaderData -> TYPE_HEADER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderItemViewHolder -> {
                bindHeader(holder, getItem(position) as FeedFilterInstagramHashtagsUIData.HeaderData)
            }
            is CheckboxItemViewHolder -> {
                bindKeyword(holder, getItem(position) as FeedFilterInstagramHashtagsUIData.KeywordData)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, and the base adapter forwards it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial rebind: only the changed bulk mode or selection state is applied
            when {
                holder is HeaderItemViewHolder -> {
                    // If no payload of the matching type is present, the row is left as it is.
                    payloads.find { it is FeedFilterInstagramHashtagsChangePayload.HeaderChangePayLoad }
                        ?.let { it as FeedFilterInstagramHashtagsChangePayload.HeaderChangePayLoad }
                        ?.let { payload ->
                            val onClickBulkAction = payload.bulkModeData.onClickBulkAction
                            holder.containerView.setBulkMode(
                                payload.bulkModeData.bulkActionTitleResId,
                                View.OnClickListener { onClickBulkAction() }
                            )
                        }
                }
                holder is CheckboxItemViewHolder -> {
                    payloads.find { it is FeedFilterInstagramHashtagsChangePayload.InstagramHashtagChangePayload }
                        ?.let { it as FeedFilterInstagramHashtagsChangePayload.InstagramHashtagChangePayload }
                        ?.let { payload ->
                            with(holder) {
                                bindSelected(payload.data.isSelected)
                                // The click listener is replaced because the earlier one captured
                                // the old selection. Keeping it would send the wrong target state
                                // on the next tap.
                                containerView.setOnClickListener { onClickKeyword(payload.data.keyword, payload.data.isSelected.not()) }
                                containerView.setOnLongClickListener {
                                    onLongClickKeyword()
                                    true
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Only negative positions, such as RecyclerView.NO_POSITION (-1), return null.
     */
    fun getItemData(adapterPosition: Int): FeedFilterInstagramHashtagsUIData? = when {
        adapterPosition >= 0 -> getItem(adapterPosition)
        else -> null
    }

    private fun bindHeader(
        holder: HeaderItemViewHolder,
        headerItem: FeedFilterInstagramHashtagsUIData.HeaderData
    ) = with(holder) {
        bindTitle(headerItem.title)
        setIconResource(headerItem.iconResId)
        // The bulk action is read once here and invoked each time the header's bulk button is
        // clicked.
        val onClickBulkAction = headerItem.bulkModeData.onClickBulkAction
        containerView.setBulkMode(
            headerItem.bulkModeData.bulkActionTitleResId,
            View.OnClickListener { onClickBulkAction() }
        )
    }

    private fun bindKeyword(
        holder: CheckboxItemViewHolder,
        data: FeedFilterInstagramHashtagsUIData.KeywordData
    ) = with(holder) {
        // A keyword "summer" is shown as "#summer".
        bindTitle("#" + data.keyword.keyword)
        bindInactiveState(false)
        bindSelected(isSelected = data.isSelected)
        // Passes the opposite of the bound selection, so a selected row reports (keyword, false)
        // and an unselected one reports (keyword, true).
        containerView.setOnClickListener { onClickKeyword(data.keyword, data.isSelected.not()) }
        containerView.setOnLongClickListener {
            // Returning true consumes the long press, so no click follows it.
            onLongClickKeyword()
            true
        }
    }
}
