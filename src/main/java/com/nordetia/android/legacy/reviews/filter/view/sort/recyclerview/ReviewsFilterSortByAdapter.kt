/*
 * Shows a list of sort-order choices mixed with divider rows, and diffs list updates with the
 * injected item callback. getItemViewType maps each item subtype to a view type.
 * onCreateViewHolder inflates either a divider row or a radio-button row for that type.
 * onBindViewHolder fills in only the radio rows. Tapping a radio row passes that row's sort order
 * to onClickSort.
 */
package com.nordetia.android.legacy.reviews.filter.view.sort.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.reviews.filter.view.sort.ReviewsFilterSortByUIData
import com.nordetia.android.legacy.reviews.filter.view.sort.ReviewsFilterSortByUIData.Divider
import com.nordetia.android.legacy.reviews.filter.view.sort.ReviewsFilterSortByUIData.SortByData
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

private const val TYPE_SORT_ITEM = 0
private const val TYPE_DIVIDER = 1

class ReviewsFilterSortByAdapter @Inject constructor(
    diffCallback: ReviewsFilterSortByItemCallback
) : ListAdapter<ReviewsFilterSortByUIData, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Defaults to a no-op. It is read when a row is tapped, not when the row is bound, so
     * replacing it later still affects rows already on screen.
     */
    var onClickSort: (ConfigOptions.SortOrder) -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Every view type other than TYPE_DIVIDER gets a radio-button row.
        return if (viewType == TYPE_DIVIDER) {
            DividerViewHolder(
                inflater.inflate(
                    R.layout.divider,
                    parent,
                    false)
            )
        } else {
            // The cast requires the layout's root view to be a FilterRadioButtonItemView; any
            // other root throws ClassCastException here.
            RadioButtonItemViewHolder(
                inflater.inflate(
                    R.layout.filter_radio_button_item_row_item,
                    parent,
                    false) as FilterRadioButtonItemView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only because these two subtypes cover every
        // ReviewsFilterSortByUIData. A new subtype needs its own case here.
        return when (getItem(position)) {
            is SortByData -> TYPE_SORT_ITEM
            is Divider -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider holders have nothing to bind and fall through untouched. The SortByData cast
        // holds because only SortByData items are given the radio view type.
        when (holder) {
            is RadioButtonItemViewHolder -> bindSortOrderData(getItem(position) as SortByData, holder)
        }
    }

    private fun bindSortOrderData(data: SortByData, holder: RadioButtonItemViewHolder) {
        holder.bindTitle(data.titleResId)
        holder.bindSelected(data.isSelected)

        // The listener is replaced on each bind, so a recycled row reports the sort order of the
        // item it shows now, not an earlier one.
        holder.containerView.setOnClickListener {
            onClickSort(data.sortOrder)
        }
    }

}
