/*
 * Binds one article into an ExternalSourceMessageCellView: its header, source title, timestamp,
 * share-count byline and rounded image, with clicks on the whole cell going to the given listener.
 * Each method sets one part independently of the others.
 */
package com.nordetia.android.findcontent.list.view.recyclerview.articles

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.babylon.components.view.messagecell.externalsource.ExternalSourceMessageCellView

import kotlinx.android.extensions.LayoutContainer

class ArticleViewHolder(override val containerView: ExternalSourceMessageCellView) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bindShareCountTitle(title: CharSequence) {
        containerView.setBylineText(title)
    }

    fun bindHeaderTitle(text: String) {
        containerView.headerTitle = text
    }

    fun bindImage(url: String, imageLoader: ImageLoader) {
        // When the URL yields no media URI, no load is started and the image view is left
        // unchanged.
        url.toMediaUri()?.let {
            imageLoader.loadRoundedCorners(containerView.imageView, it)
        }
    }

    fun bindSourceTitle(title: String) {
        containerView.setSourceTitle(title)
    }

    fun bindTimestamp(timestamp: String) {
        containerView.setTimestamp(timestamp)
    }

    fun setOnClickListener(listener: View.OnClickListener?) {
        containerView.setOnClickListener(listener)
    }
}
