/*
 * Holds a clickable suggestion row with a title and an icon. Callers bind the click listener, the
 * title (from a string resource or as ready text) and the icon drawable. Each bind replaces the
 * value left on the recycled row.
 */
package com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import kotlinx.android.extensions.LayoutContainer

internal class SuggestionViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * The listener is set on the whole row, so a tap anywhere in it triggers the listener.
     */
    fun bindClickListener(listener: View.OnClickListener) {
        containerView.setOnClickListener(listener)
    }

    fun bindTitle(@StringRes title: Int) {
        containerView.findViewById<TextView>(R.id.title_view).setText(title)
    }

    fun bindTitle(title: CharSequence) {
        with(containerView.findViewById<TextView>(R.id.title_view)) {
            text = title
        }
    }

    fun bindIcon(@DrawableRes icon: Int) {
        containerView.findViewById<ImageView>(R.id.icon_view).setImageResource(icon)
    }
}
