/*
 * Binds a header row whose title and description are both set from string resources.
 */
package com.nordetia.android.findcontent.firstuse.view.recyclerview

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import kotlinx.android.extensions.LayoutContainer

class HeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    /**
     * Each setter looks up its TextView in containerView on every call, so the row layout must
     * contain header_view and description_view, or setText is called on null and throws.
     */
    fun setHeaderText(@StringRes titleResId: Int) {
        containerView.findViewById<TextView>(R.id.header_view).setText(titleResId)
    }
    fun setDescriptionText(@StringRes titleResId: Int) {
        containerView.findViewById<TextView>(R.id.description_view).setText(titleResId)
    }
}
