/*
 * View holders for suggestion rows: the adapter sets a row's click handler, title and icon through
 * separate bind calls, and each call finds its child view by id inside the row again.
 */
package com.nordetia.android.inbox.filter.view.recentsearch.recyclerview.header.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R

import kotlinx.android.extensions.LayoutContainer

class SuggestionViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(
    containerView
), LayoutContainer {

    fun bindClickListener(listener: View.OnClickListener) {
        containerView.setOnClickListener(listener)
    }

    /**
     * The Int overload treats its value as a string resource id; the CharSequence overload below
     * shows its text as given.
     */
    fun bindTitle(title: Int) {
        containerView.findViewById<TextView>(R.id.title_view).setText(title)
    }

    fun bindTitle(title: CharSequence) {
        containerView.findViewById<TextView>(R.id.title_view).text = title
    }

    /**
     * The value is a drawable resource id passed to setImageResource.
     */
    fun bindIcon(icon: Int) {
        containerView.findViewById<ImageView>(R.id.icon_view).setImageResource(icon)
    }
}
