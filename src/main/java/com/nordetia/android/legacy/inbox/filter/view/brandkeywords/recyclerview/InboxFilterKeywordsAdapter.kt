/*
 * Renders the brand-keyword filter list in a RecyclerView as header, checkbox keyword and divider
 * rows, with diffs computed by the injected item callback. getItemViewType maps each sealed UI
 * item to a view-type constant, and onCreateViewHolder inflates the matching row. A full bind goes
 * through bindHeaderItemView or bindCheckboxItemView. When change payloads arrive, the header
 * refreshes only its bulk action, and keyword rows refresh everything except their titles. Taps
 * and long presses on keyword rows go to the two callback properties, which callers assign after
 * construction.
 */
package com.nordetia.android.legacy.inbox.filter.view.brandkeywords.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.inbox.filter.view.brandkeywords.InboxFilterKeywordsUIData
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView

import javax.inject.Inject

class InboxFilterKeywordsAdapter @Inject constructor(
    itemCallback: InboxFilterKeywordsItemCallback
) : ListAdapter<InboxFilterKeywordsUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Receives the tapped keyword, the selection state it should switch to (the inverse of its
     * current one) and whether it is inactive; the default does nothing until a caller assigns it.
     */
    var onClickKeyword: (BrandKeywordDTO, Boolean, Boolean) -> Unit = { _, _, _ -> }
    var onLongClickKeyword: (BrandKeywordDTO) -> Unit = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val view = inflater.inflate(
                    R.layout.filter_header_item_row_item,
                    parent,
                    false
                ) as FilterHeaderItemView
                HeaderItemViewHolder(view)
            }

            TYPE_KEYWORD_ITEM -> {
                val view = inflater.inflate(
                    R.layout.filter_checkbox_item_row_item,
                    parent,
                    false
                ) as FilterCheckboxItemView
                CheckboxItemViewHolder(view)
            }

            else -> {
                // Any view type other than header or keyword gets a plain divider row; since
                // getItemViewType returns only three values, that means TYPE_DIVIDER.
                val v = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(v)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is InboxFilterKeywordsUIData.HeaderData -> TYPE_HEADER
            is InboxFilterKeywordsUIData.KeywordData -> TYPE_KEYWORD_ITEM
            is InboxFilterKeywordsUIData.Divider -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider holders match neither branch and are never bound, since a divider carries no
        // data.
        when (holder) {
            is HeaderItemViewHolder -> {
                val item = getItem(position)
                bindHeaderItemView(item as InboxFilterKeywordsUIData.HeaderData, holder)
            }

            is CheckboxItemViewHolder -> {
                val item = getItem(position)
                bindCheckboxItemView(item as InboxFilterKeywordsUIData.KeywordData, holder)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base class forwards to the two-argument onBindViewHolder, which
        // gives a full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is HeaderItemViewHolder -> {
                    // Only the first header payload in the list is applied; if none matches, the
                    // holder keeps its current binding.
                    val payload = payloads.find { it is InboxFilterKeywordsChangePayload.HeaderChangePayload }
                    if (payload != null) {
                        val headerChangePayload = (payload as InboxFilterKeywordsChangePayload.HeaderChangePayload)
                        holder.bindBulkData(
                            headerChangePayload.bulkData.bulkActionTitleResId,
                            headerChangePayload.bulkData.onClickBulkAction
                        )
                    }
                }

                is CheckboxItemViewHolder -> {
                    val payload = payloads.find { it is InboxFilterKeywordsChangePayload.KeywordChangePayLoad }
                    if (payload != null) {
                        val keywordChange = (payload as InboxFilterKeywordsChangePayload.KeywordChangePayLoad)
                        val selected = keywordChange.keywordData.isSelected
                        // Selection, inactive state, icon and click handlers are refreshed on this
                        // path; the title keeps its earlier binding.
                        val isInactive = keywordChange.keywordData.isInactive != null

                        // Same order as the full bind: clear the inactive look, set the end icon,
                        // then overlay the inactive icon only when a state is present.
                        holder.bindInactiveState(false)
                        holder.bindEndIcon(keywordChange.keywordData.iconResId, R.color.neutral_600)
                        keywordChange.keywordData.isInactive?.let { state ->
                            holder.bindInactiveState(true, state.iconResId, R.color.neutral_600)
                        }
                        holder.bindSelected(selected)

                        // The listener captures selected from this payload, so the toggle it sends
                        // reflects the state just bound rather than the one from the earlier full
                        // bind.
                        holder.containerView.setOnClickListener {
                            onClickKeyword(keywordChange.keywordData.keyword, !selected, isInactive)
                        }

                        holder.containerView.setOnLongClickListener {
                            onLongClickKeyword(keywordChange.keywordData.keyword)
                            true
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for any index outside 0 until itemCount, for example -1
     * (RecyclerView.NO_POSITION) or itemCount itself, instead of throwing.
     */
    fun getItemData(adapterIndex: Int): InboxFilterKeywordsUIData? {
        return if (adapterIndex in 0 until itemCount) {
            getItem(adapterIndex)
        } else {
            null
        }
    }

    private fun bindHeaderItemView(
        data: InboxFilterKeywordsUIData.HeaderData,
        holder: HeaderItemViewHolder
    ) {
        holder.bindTitle(data.headerResId)
        holder.setIconResource(data.iconResId)

        holder.bindTitleStyle(
            titleStyleResId = R.style.Subtitle1,
            titleColorResId = R.color.neutral_1000
        )

        holder.bindBulkData(
            data.bulkModeData.bulkActionTitleResId,
            data.bulkModeData.onClickBulkAction
        )
    }

    private fun bindCheckboxItemView(
        data: InboxFilterKeywordsUIData.KeywordData,
        holder: CheckboxItemViewHolder
    ) {
        // With a display name, the row shows the name above the raw keyword. An empty name shows
        // the keyword as the title and clears the subtitle; for example, name "" and keyword
        // "sale" give title "sale" and no subtitle.
        if (data.keyword.name.isNotEmpty()) {
            holder.bindTitle(data.keyword.name)
            holder.bindSubTitle(data.keyword.keyword)
        } else {
            holder.bindTitle(data.keyword.keyword)
            holder.bindSubTitle(null)
        }

        // The inactive state is reset first because recycled holders keep whatever inactive look
        // they last showed; without it, an active keyword could appear inactive.
        holder.bindInactiveState(false)
        holder.bindEndIcon(data.iconResId, R.color.neutral_600)

        data.isInactive?.let { state ->
            holder.bindInactiveState(
                isInactive = true,
                iconResId = state.iconResId,
                tintResId = R.color.neutral_600
            )
        }
        holder.bindSelected(data.isSelected)

        holder.containerView.setOnClickListener {
            onClickKeyword(data.keyword, !data.isSelected, data.isInactive != null)
        }

        holder.containerView.setOnLongClickListener {
            onLongClickKeyword(data.keyword)
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
    }
}
