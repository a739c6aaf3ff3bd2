package com.nordetia.android.legacy.reviews.filter.view.recentsearch.recyclerview.header.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.SearchHeaderTitleRowItemBinding

/**
 * View holder for title item displayed in the suggestions list inside the recent search view.
 */
class SuggestionTitleViewHolder(val itemBinding: SearchHeaderTitleRowItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Treats title as a string resource ID and resolves it through the view, so a raw number that
     * is not a resource fails.
     */
    fun bindTitle(title: Int) {
        itemBinding.titleView.setText(title)
    }
}
