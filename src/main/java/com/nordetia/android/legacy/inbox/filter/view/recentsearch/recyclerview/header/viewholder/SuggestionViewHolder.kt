/*
 * Holds a tappable suggestion row with a title and an icon; callers set the title from plain text
 * or a string resource, the icon from a drawable resource, and a click listener.
 */
package com.nordetia.android.legacy.inbox.filter.view.recentsearch.recyclerview.header.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.SearchHeaderSuggestionRowItemBinding

class SuggestionViewHolder(
    val itemBinding: SearchHeaderSuggestionRowItemBinding
): RecyclerView.ViewHolder(itemBinding.root) {

    fun bindClickListener(
        clickListener: View.OnClickListener
    ) {
        // The listener goes on the root view, so a tap anywhere on the row triggers it.
        itemBinding.root.setOnClickListener(clickListener)
    }

    fun bindTitle(
        title: Int
    ) {
        itemBinding.titleView.setText(title)
    }

    fun bindTitle(
        title: CharSequence
    ) {
        itemBinding.titleView.text = title
    }

    fun bindIcon(
        icon: Int
    ) {
        itemBinding.iconView.setImageResource(icon)
    }

}
