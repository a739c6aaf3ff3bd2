/*
 * Row holder that shows a title and passes clicks anywhere on the row to the given listener.
 */
package com.nordetia.android.findcontent.list.view.recyclerview.articles

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class ArticleOptionBarViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    /**
     * The view is looked up once, on the first setTitle call, and then reused; NONE leaves out
     * locking, as views are used on one thread.
     */
    private val titleView by lazy(LazyThreadSafetyMode.NONE) { containerView.findViewById<TextView>(butterknife.R.id.title) }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setOnClickListener(listener: View.OnClickListener?) {
        containerView.setOnClickListener(listener)
    }
}
