/*
 * Holds a suggestion-list title row and sets its title from a string resource, finding the text
 * view inside the row again on each bind.
 */
package com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import kotlinx.android.extensions.LayoutContainer

internal class SuggestionTitleViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bindTitle(@StringRes title: Int) {
        containerView.findViewById<TextView>(R.id.title_view).setText(title)
    }
}
