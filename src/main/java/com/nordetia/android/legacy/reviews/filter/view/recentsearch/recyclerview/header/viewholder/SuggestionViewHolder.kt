/*
 * Holds the views of one suggestion row and binds its icon, its title and a click handler on the
 * whole row, each set separately so that a reused holder keeps any part not bound again.
 */
package com.nordetia.android.legacy.reviews.filter.view.recentsearch.recyclerview.header.viewholder

import android.view.View.OnClickListener

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.SearchHeaderSuggestionRowItemBinding

/**
 * View holder for suggestion item displayed in the suggestions list inside the recent search view.
 */
class SuggestionViewHolder(val itemBinding: SearchHeaderSuggestionRowItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    fun bindIcon(@DrawableRes icon: Int) {
        itemBinding.iconView.setImageResource(icon)
    }

    fun bindClickListener(listener: OnClickListener) {
        itemBinding.root.setOnClickListener(listener)
    }

    /**
     * The Int overload calls TextView.setText(int), so the value is read as a string resource id,
     * not as a number to show.
     */
    fun bindTitle(title: Int) {
        itemBinding.titleView.setText(title)
    }

    fun bindTitle(title: CharSequence) {
        itemBinding.titleView.setText(title)
    }
}
