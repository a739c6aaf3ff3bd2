/*
 * Holds one recent-search row and sets three things on it: a click listener on the whole row view,
 * the icon from a drawable resource id, and the title text. Each setter looks up its child view
 * again on every call.
 */
package com.nordetia.android.recentsearch

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import kotlinx.android.extensions.LayoutContainer

class RecentSearchViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bindClickListener(listener: View.OnClickListener) {
        containerView.setOnClickListener(listener)
    }

    fun bindIcon(@DrawableRes icon: Int) {
        containerView.findViewById<ImageView>(R.id.icon_view).setImageResource(icon)
    }

    /**
     * Takes a string resource id. The adapter only calls the CharSequence overload below.
     */
    fun bindTitle(@StringRes title: Int) {
        containerView.findViewById<TextView>(R.id.title_view).setText(title)
    }

    fun bindTitle(title: CharSequence) {
        containerView.findViewById<TextView>(R.id.title_view).text = title
    }
}
