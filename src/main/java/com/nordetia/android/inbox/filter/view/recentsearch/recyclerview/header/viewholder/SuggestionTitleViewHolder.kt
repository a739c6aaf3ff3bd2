/*
 * View holder for a suggestion list header row that shows one title, given as a string resource
 * id.
 */
package com.nordetia.android.inbox.filter.view.recentsearch.recyclerview.header.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R

import kotlinx.android.extensions.LayoutContainer

class SuggestionTitleViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(
    containerView
), LayoutContainer {

    /**
     * The TextView is looked up by id on every bind instead of being kept in a field.
     */
    fun bindTitle(title: Int) {
        containerView.findViewById<TextView>(R.id.title_view).setText(title)
    }
}
