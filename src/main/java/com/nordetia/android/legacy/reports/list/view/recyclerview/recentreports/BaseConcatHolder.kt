/*
 * Base for holders that are handed a whole adapter in bind rather than a single list item.
 */
package com.nordetia.android.legacy.reports.list.view.recyclerview.recentreports

import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Deprecated(message = "Should be replaced with Jetpack Compose.")
internal abstract class BaseConcatHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(adapter: T)
}
