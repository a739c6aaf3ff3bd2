/*
 * Shows a list of sort-by options as radio-button rows separated by divider rows, and diffs list
 * updates with the injected item callback. getItemViewType maps each item's subtype to a view-type
 * code, onCreateViewHolder inflates the matching row, and onBindViewHolder fills in only the radio
 * rows. Tapping a bound row passes that row's sort order to onClickSortBy. The owner must assign
 * onClickSortBy before taps do anything, because its default does nothing.
 */
package com.nordetia.android.legacy.inbox.filter.view.sort.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.inbox.filter.view.sort.InboxFilterSortByUIData
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

private const val TYPE_SORT_ITEM = 0
private const val TYPE_DIVIDER = 1

class InboxFilterSortByAdapter @Inject constructor(
    itemCallback: InboxFilterSortByItemCallback
) : ListAdapter<InboxFilterSortByUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * The click lambda reads this property when the tap happens, not at bind time, so reassigning
     * it also affects rows that are already bound.
     */
    var onClickSortBy: ((ConfigOptions.SortOrder) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_DIVIDER -> createDividerViewHolder(inflater, parent)
            else -> createSortItemViewHolder(inflater, parent)
        }
    }

    /**
     * The when has no else branch, so adding a subtype to InboxFilterSortByUIData fails to compile
     * here until the new subtype gets a view type.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is InboxFilterSortByUIData.SortByData -> TYPE_SORT_ITEM
        is InboxFilterSortByUIData.Divider -> TYPE_DIVIDER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RadioButtonItemViewHolder -> {
                // The cast holds because only TYPE_SORT_ITEM positions get a
                // RadioButtonItemViewHolder; divider holders fall through and are never bound.
                bindSortData(
                    sortByData = getItem(position) as InboxFilterSortByUIData.SortByData,
                    holder = holder
                )
            }
        }
    }

    private fun createSortItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            R.layout.filter_radio_button_item_row_item,
            parent,
            false
        ) as FilterRadioButtonItemView
        return RadioButtonItemViewHolder(view)
    }

    private fun createDividerViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.divider, parent, false)
        return DividerViewHolder(view)
    }

    private fun bindSortData(
        sortByData: InboxFilterSortByUIData.SortByData,
        holder: RadioButtonItemViewHolder
    ) {
        holder.bindTitle(sortByData.titleResId)
        holder.bindSelected(sortByData.isSelected)
        // The listener is replaced on every bind, so a recycled row reports the sort order of the
        // item it currently shows.
        holder.containerView.setOnClickListener {
            onClickSortBy.invoke(sortByData.sortOrder)
        }
    }
}
