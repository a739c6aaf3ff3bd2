/*
 * Shows InboxFilterKeywordsUIData items in a RecyclerView as header, keyword checkbox and divider
 * rows, and uses the injected item callback to diff list updates. getItemViewType picks a view
 * type from each item's sealed subtype, and onCreateViewHolder inflates the matching row. A full
 * bind fills the row from its item. When InboxFilterKeywordsChangePayload payloads arrive, only
 * the header's bulk mode or the keyword's state and listeners are rebound. Clicks and long clicks
 * on keyword rows go out through the two callback properties.
 */
package com.nordetia.android.inbox.filter.view.brandkeywords.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.inbox.filter.view.brandkeywords.InboxFilterKeywordsUIData
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView

import javax.inject.Inject

/**
 * View type ids returned by getItemViewType and switched on in onCreateViewHolder, where
 * TYPE_DIVIDER is handled by the else branch.
 */
private const val TYPE_HEADER = 0
private const val TYPE_KEYWORD_ITEM = 1
private const val TYPE_DIVIDER = 2

class InboxFilterKeywordsAdapter @Inject constructor(
    itemCallback: InboxFilterKeywordsItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<InboxFilterKeywordsUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Gets the keyword, the selection the row should switch to (the inverse of its bound state),
     * and whether the row carries inactive data. The default does nothing.
     */
    var onClickKeyword: (keyword: BrandKeywordDTO, selected: Boolean, isInactive: Boolean) -> Unit =
        { _, _, _ -> }
    var onLongClickKeyword: (keyword: BrandKeywordDTO) -> Unit = { }

    /**
     * Each inflate passes false for attachToRoot because RecyclerView attaches rows itself. The
     * casts assume the layout roots are these view classes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val headerView = inflator.inflate(
                    R.layout.filter_header_item_row_item,
                    parent,
                    false
                ) as FilterHeaderItemView
                HeaderItemViewHolder(headerView)
            }
            TYPE_KEYWORD_ITEM -> {
                val checkBoxItemView = inflator.inflate(
                    R.layout.filter_checkbox_item_row_item,
                    parent,
                    false
                ) as FilterCheckboxItemView
                CheckboxItemViewHolder(checkBoxItemView)
            }
            else -> {
                val divider =
                    inflator.inflate(R.layout.divider, parent, false)
                DividerViewHolder(divider)
            }
        }
    }

    /**
     * The when covers every case of the sealed UI data, so adding a new subtype will not compile
     * until it is given a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        val uiData = getItem(position)
        return when (uiData) {
            is InboxFilterKeywordsUIData.HeaderData -> TYPE_HEADER
            is InboxFilterKeywordsUIData.KeywordData -> TYPE_KEYWORD_ITEM
            is InboxFilterKeywordsUIData.Divider -> TYPE_DIVIDER
        }
    }

    /**
     * Only header and checkbox holders are bound, because divider rows have no data to show.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderItemViewHolder) {
            // The cast holds because the view type, and so the holder class, come from the subtype
            // of the item at this position.
            val headerData = getItem(position) as InboxFilterKeywordsUIData.HeaderData
            holder.bindHeaderItemView(headerData)
        } else if (holder is CheckboxItemViewHolder) {
            val data =
                getItem(position) as InboxFilterKeywordsUIData.KeywordData
            holder.bindCheckboxItemView(data)
        }
    }

    // Partial rebind: only the parts carried by a change payload are updated
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind, which the base implementation sends to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        if (holder is HeaderItemViewHolder) {
            // Only the first matching payload is used. If none matches, the row is left unchanged.
            val bulkModeChangePayload = payloads.firstOrNull {
                it is InboxFilterKeywordsChangePayload.HeaderChangePayload
            } as? InboxFilterKeywordsChangePayload.HeaderChangePayload ?: return

            val bulkAction = bulkModeChangePayload.bulkData.bulkActionTitleResId
            val onClick = bulkModeChangePayload.bulkData.onClickBulkAction

            holder.containerView.setBulkMode(bulkAction, View.OnClickListener { onClick() })
        } else if (holder is CheckboxItemViewHolder) {
            val checkBoxChangePayLoad =
                payloads.firstOrNull {
                    it is InboxFilterKeywordsChangePayload.KeywordChangePayLoad
                } as? InboxFilterKeywordsChangePayload.KeywordChangePayLoad
                    ?: return

            val selected = checkBoxChangePayLoad.keywordData.isSelected
            // Inactive is a presence check, so any non-null isInactive marks the row as inactive.
            val isInactive = checkBoxChangePayLoad.keywordData.isInactive != null

            // The inactive state is cleared first so a row that was inactive before drops that
            // state when the new data is no longer inactive.
            holder.bindInactiveState(false)
            holder.bindEndIcon(checkBoxChangePayLoad.keywordData.iconResId, R.color.neutral_600)
            if (checkBoxChangePayLoad.keywordData.isInactive != null) {
                holder.bindInactiveState(true, checkBoxChangePayLoad.keywordData.isInactive.iconResId, R.color.neutral_600)
            }
            holder.bindSelected(selected)
            // The listeners are replaced so they capture the payload's new selection instead of
            // the old one. For example, after a payload with isSelected true, the next click
            // reports selected false.
            holder.containerView.setOnClickListener {
                onClickKeyword(checkBoxChangePayLoad.keywordData.keyword, !selected, isInactive)
            }
            holder.containerView.setOnLongClickListener {
                onLongClickKeyword(checkBoxChangePayLoad.keywordData.keyword)
                true
            }
        }
    }

    /**
     * Returns null for an index outside 0 until itemCount, such as -1 or itemCount itself, instead
     * of letting getItem throw.
     */
    fun getItemData(adapterIndex: Int): InboxFilterKeywordsUIData? {
        val childCount = itemCount
        if (adapterIndex < 0 || childCount <= adapterIndex) return null
        return getItem(adapterIndex)
    }

    private fun HeaderItemViewHolder.bindHeaderItemView(data: InboxFilterKeywordsUIData.HeaderData) {
        bindTitle(data.headerResId)
        setIconResource(data.iconResId)
        bindTitleStyle(R.style.Subtitle1, R.color.neutral_1000)
        val bulkAction = data.bulkModeData.bulkActionTitleResId
        val onClick = data.bulkModeData.onClickBulkAction

        containerView.setBulkMode(bulkAction, View.OnClickListener { onClick() })
    }

    private fun CheckboxItemViewHolder.bindCheckboxItemView(data: InboxFilterKeywordsUIData.KeywordData) {
        // With a non-empty name, the name is the title and the keyword is the subtitle. Otherwise
        // the keyword is the title and the subtitle is cleared, so a recycled row does not keep an
        // old subtitle.
        if (data.keyword.name.isNotEmpty()) {
            bindTitle(data.keyword.name)
            bindSubTitle(data.keyword.keyword)
        } else {
            bindTitle(data.keyword.keyword)
            bindSubTitle(null)
        }

        bindInactiveState(false)
        bindEndIcon(data.iconResId, R.color.neutral_600)

        if (data.isInactive != null) {
            bindInactiveState(true, data.isInactive.iconResId, R.color.neutral_600)
       }

        bindSelected(data.isSelected)
        containerView.setOnClickListener {
            val isInactive = data.isInactive != null
            onClickKeyword(data.keyword, !data.isSelected, isInactive)
        }

        containerView.setOnLongClickListener {
            onLongClickKeyword(data.keyword)
            true
        }
    }
}
