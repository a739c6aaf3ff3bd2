/*
 * Shows hashtag filter rows in a RecyclerView. Each row is either a header with a title, an icon
 * and a bulk action, or a keyword shown with a checkbox. The item's view type decides which layout
 * is inflated and which holder binds it. A full bind goes through bindHeader or bindKeyword. A
 * partial bind reads the payloads built by the item callback and updates only the selection or the
 * bulk action. Clicks and long clicks are passed out through the two lambda properties, which do
 * nothing until the owner sets them.
 */
package com.nordetia.android.feeds.filter.view.instagram.hashtags.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsUIData
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import javax.inject.Inject

private const val TYPE_HEADER = 0
private const val TYPE_KEYWORD = 1

class FeedFilterInstagramHashtagsAdapter @Inject constructor(
    itemCallback: FeedFilterInstagramHashtagsItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<FeedFilterInstagramHashtagsUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Receives the keyword and the selection it should move to, which is the opposite of its state
     * at bind time. The property is read at click time, so a lambda assigned after binding still
     * takes effect.
     */
    var onClickKeyword: (kw: BrandKeywordDTO, isSelected: Boolean) -> Unit = { _, _ -> }
    var onLongClickKeyword: () -> Unit = {}

    /**
     * Any view type other than TYPE_KEYWORD gets a header row. Each cast needs the inflated
     * layout's root to be that component view, or it throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_KEYWORD -> {
                val view =
                    inflator.inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
                CheckboxItemViewHolder(view)
            }
            else -> {
                val view = inflator.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
                HeaderItemViewHolder(view)
            }
        }
    }

    /**
     * The when has no else branch, so it compiles only while the UI data type has exactly these
     * subtypes. A new subtype must be mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is FeedFilterInstagramHashtagsUIData.HeaderData -> TYPE_HEADER
            is FeedFilterInstagramHashtagsUIData.KeywordData -> TYPE_KEYWORD
        }
    }

    /**
     * The holder type was picked by getItemViewType for this same position, so each cast matches
     * the kind of item stored there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderItemViewHolder -> {
                val data = getItem(position) as FeedFilterInstagramHashtagsUIData.HeaderData
                bindHeader(holder, data)
            }

            is CheckboxItemViewHolder -> {
                val data = getItem(position) as FeedFilterInstagramHashtagsUIData.KeywordData
                bindKeyword(holder, data)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // No payload we bind from scratch
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload of the matching kind is applied, and payloads of any other
            // kind are ignored. If none matches, the holder keeps its previous binding.
            when (holder) {
                is HeaderItemViewHolder -> {
                    val changeHeaderPayLoad =
                        payloads.filterIsInstance<FeedFilterInstagramHashtagsChangePayload.HeaderChangePayLoad>()
                            .firstOrNull()
                    if (changeHeaderPayLoad != null) {
                        val bulkModeData = changeHeaderPayLoad.bulkModeData
                        holder.bindBulkData(bulkModeData.bulkActionTitleResId, bulkModeData.onClickBulkAction)
                    }
                }

                is CheckboxItemViewHolder -> {
                    val changePayload =
                        payloads.filterIsInstance<FeedFilterInstagramHashtagsChangePayload.InstagramHashtagChangePayload>()
                            .firstOrNull()
                    if (changePayload != null) {
                        val data = changePayload.data
                        holder.bindSelected(isSelected = data.isSelected)

                        // The old listeners captured the previous isSelected, so they are replaced
                        // here. Without this, a second click would send the same target selection
                        // again.
                        holder.containerView.setOnClickListener {
                            onClickKeyword.invoke(data.keyword, !data.isSelected)
                        }

                        holder.containerView.setOnLongClickListener {
                            onLongClickKeyword.invoke()
                            true
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for negative positions such as RecyclerView.NO_POSITION (-1). For any other
     * position it reads the item straight from the current list.
     */
    fun getItemData(adapterPosition: Int): FeedFilterInstagramHashtagsUIData? {
        return if (adapterPosition >= 0) getItem(adapterPosition) else null
    }

    private fun bindHeader(
        holder: HeaderItemViewHolder,
        headerItem: FeedFilterInstagramHashtagsUIData.HeaderData
    ) {
        holder.bindTitle(headerItem.title)
        holder.setIconResource(headerItem.iconResId)
        val bulkModeData = headerItem.bulkModeData
        holder.bindBulkData(bulkModeData.bulkActionTitleResId, bulkModeData.onClickBulkAction)
    }

    private fun bindKeyword(
        holder: CheckboxItemViewHolder,
        data: FeedFilterInstagramHashtagsUIData.KeywordData
    ) {
        // For example, the keyword text "sale" is shown as "#sale".
        holder.bindTitle("#${data.keyword.keyword}")

        // Keyword rows are always bound as active here. The partial-bind path never changes this
        // state.
        holder.bindInactiveState(isInactive = false)

        holder.bindSelected(isSelected = data.isSelected)

        holder.containerView.setOnClickListener {
            onClickKeyword.invoke(data.keyword, !data.isSelected)
        }

        // Returning true consumes the long press, so the click listener does not also fire for
        // that touch.
        holder.containerView.setOnLongClickListener {
            onLongClickKeyword.invoke()
            true
        }
    }
}
