/*
 * Writes a header string into a RecyclerView row whose layout must contain a TextView with the id
 * header_text.
 */
package com.nordetia.android.common.views.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import kotlinx.android.extensions.LayoutContainer

class GenericHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {

    /**
     * Makes the LayoutContainer the row's own itemView.
     */
    override val containerView: View
        get() = itemView

    /**
     * Looks up the TextView again on every bind, and throws if the layout has no header_text view.
     */
    fun bindHeader(text: String) {
        containerView.findViewById<TextView>(R.id.header_text).text = text
    }
}
