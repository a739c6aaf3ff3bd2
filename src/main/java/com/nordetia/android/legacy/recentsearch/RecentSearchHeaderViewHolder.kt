/*
 * Holds the header row's binding and sets its titleView either from a string resource id or from
 * already formatted text such as a styled CharSequence.
 */
package com.nordetia.android.legacy.recentsearch

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.RecentSearchHeaderRowItemBinding

class RecentSearchHeaderViewHolder(
    val itemBinding: RecentSearchHeaderRowItemBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bindTitle(@StringRes title: Int) {
        itemBinding.titleView.setText(title)
    }

    fun bindTitle(formattedText: CharSequence) {
        itemBinding.titleView.text = formattedText
    }
}
