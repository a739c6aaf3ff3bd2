/*
 * Shows a list of sort options split by dividers, with changes diffed through the injected item
 * callback. For each item, getItemViewType picks a view type from its sealed subtype, and
 * onCreateViewHolder inflates either a divider row or a radio-button row for that type.
 * onBindViewHolder fills only the radio rows, setting the title and selected state and sending
 * clicks to onClickSort with the row's sort order.
 */
package com.nordetia.android.reviews.filter.view.sort.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.models.ConfigOptions
import com.nordetia.android.reviews.filter.view.sort.ReviewsFilterSortByUIData
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

private const val TYPE_SORT_ITEM = 0
private const val TYPE_DIVIDER = 1

class ReviewsFilterSortByAdapter @Inject constructor(
        itemCallback: ReviewsFilterSortByItemCallback,
        private val inflater: LayoutInflater
) : ListAdapter<ReviewsFilterSortByUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Defaults to a no-op, so clicks do nothing until a handler is set. The click listener reads
     * this property at click time, so a handler set later also reaches rows that are already
     * bound.
     */
    var onClickSort: (ConfigOptions.SortOrder) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DIVIDER -> {
                val view = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.filter_radio_button_item_row_item, parent, false) as FilterRadioButtonItemView
                RadioButtonItemViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With no else branch, these two subtypes must cover every item the list can hold.
        return when (getItem(position)) {
            is ReviewsFilterSortByUIData.SortByData -> TYPE_SORT_ITEM
            is ReviewsFilterSortByUIData.Divider -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider holders need no binding. The cast below holds only while getItemViewType and
        // onCreateViewHolder keep radio holders paired with SortByData items.
        when (holder) {
            is RadioButtonItemViewHolder -> {
                val sortByData = getItem(position) as ReviewsFilterSortByUIData.SortByData
                bindSortOrderData(sortByData, holder)
            }
        }
    }

    private fun bindSortOrderData(sortByData: ReviewsFilterSortByUIData.SortByData, holder: RadioButtonItemViewHolder) {
        holder.bindTitle(sortByData.titleResId)
        holder.bindSelected(sortByData.isSelected)
        // The listener is replaced on every bind, so a recycled row reports the sort order of its
        // current item.
        holder.containerView.setOnClickListener {
            onClickSort.invoke(sortByData.sortOrder)
        }
    }
}
