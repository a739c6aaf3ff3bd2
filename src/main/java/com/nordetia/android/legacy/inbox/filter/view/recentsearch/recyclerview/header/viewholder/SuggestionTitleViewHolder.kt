/*
 * Holds a heading row of the recent-search list and writes a string resource into its title view.
 */
package com.nordetia.android.legacy.inbox.filter.view.recentsearch.recyclerview.header.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.SearchHeaderTitleRowItemBinding

class SuggestionTitleViewHolder(
    val itemBinding: SearchHeaderTitleRowItemBinding
): RecyclerView.ViewHolder(itemBinding.root) {

    fun bindTitle(
        title: Int
    ) {
        // The Int is read as a string resource id, not shown as a number.
        itemBinding.titleView.setText(title)
    }

}
