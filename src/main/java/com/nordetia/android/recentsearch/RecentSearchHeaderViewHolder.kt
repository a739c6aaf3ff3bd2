/*
 * Holds the recent-search header row and sets its title_view text, either from a string resource
 * id, as the adapter does with Header.title, or from ready-made text.
 */
package com.nordetia.android.recentsearch

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import kotlinx.android.extensions.LayoutContainer

class RecentSearchHeaderViewHolder(
    override val containerView: View
) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bindTitle(@StringRes title: Int) {
        containerView.findViewById<TextView>(R.id.title_view).setText(title)
    }

    fun bindTitle(title: CharSequence) {
        containerView.findViewById<TextView>(R.id.title_view).text = title
    }
}
