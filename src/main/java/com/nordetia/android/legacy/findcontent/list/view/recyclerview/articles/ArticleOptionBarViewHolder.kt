/*
 * Holder for an option-bar row in the articles list: it sets a title TextView and makes the whole
 * row clickable.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview.articles

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import kotlinx.android.extensions.LayoutContainer

class ArticleOptionBarViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    /**
     * Looked up once on first use; NONE adds no locking, so it must stay on one thread.
     */
    private val titleView: TextView by lazy(LazyThreadSafetyMode.NONE) {
        containerView.findViewById(R.id.title)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setOnClickListener(listener: View.OnClickListener?){
        containerView.setOnClickListener(listener)
    }

}
