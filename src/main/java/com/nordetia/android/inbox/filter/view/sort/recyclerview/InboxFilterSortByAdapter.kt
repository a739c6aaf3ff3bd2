/*
 * Shows a list of sort options and dividers in a RecyclerView, with one radio-button row or one
 * divider row per item. getItemViewType maps each item to a view type, and onCreateViewHolder uses
 * that type to pick the layout to inflate. onBindViewHolder then fills in only the radio rows.
 * When a new list is submitted, the injected diff callback decides which rows must update. Tapping
 * a row passes its sort order to onClickSortBy, which does nothing until a caller assigns it.
 */
package com.nordetia.android.inbox.filter.view.sort.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.inbox.filter.view.sort.InboxFilterSortByUIData
import com.nordetia.android.models.ConfigOptions
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

private const val TYPE_SORT_ITEM = 0
private const val TYPE_DIVIDER = 1

class InboxFilterSortByAdapter @Inject constructor(
    itemCallback: InboxFilterSortByItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<InboxFilterSortByUIData, RecyclerView.ViewHolder>(itemCallback) {
    /**
     * The click lambda reads this property only when a row is tapped, so assigning it after
     * binding still reaches rows already on screen.
     */
    var onClickSortBy: (ConfigOptions.SortOrder) -> Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_DIVIDER ->
                inflator.inflate(R.layout.divider, parent, false)
                    .let(::DividerViewHolder)
            else ->
                inflator
                    .inflate(R.layout.filter_radio_button_item_row_item, parent, false)
                    .let { it as FilterRadioButtonItemView }
                    .let(::RadioButtonItemViewHolder)
        }

    /**
     * The when has no else, so each new InboxFilterSortByUIData subtype needs its own branch here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is InboxFilterSortByUIData.SortByData -> TYPE_SORT_ITEM
            is InboxFilterSortByUIData.Divider -> TYPE_DIVIDER
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dividers have nothing to bind
        if(holder !is RadioButtonItemViewHolder){
            return
        }
        // This cast holds because only SortByData items get the radio-row type.
        getItem(position)
            .let { it as InboxFilterSortByUIData.SortByData }
            .apply { holder.bindSortData(this) }
    }

    private fun RadioButtonItemViewHolder.bindSortData(data: InboxFilterSortByUIData.SortByData){
        bindTitle(data.titleResId)
        bindSelected(data.isSelected)
        // Setting the listener again on every bind stops a recycled row from reporting the sort
        // order of its previous item.
        containerView.setOnClickListener { onClickSortBy(data.sortOrder) }
    }

}
