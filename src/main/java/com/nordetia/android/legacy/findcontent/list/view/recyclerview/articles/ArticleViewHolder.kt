/*
 * Binds one article row onto an ExternalSourceMessageCellView, with one method for each of the
 * header, byline, source, timestamp and image, plus a click listener for the whole cell. The image
 * is drawn through the ImageLoader the caller passes in, with rounded corners.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview.articles

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.views.externalsource.ExternalSourceMessageCellView
import kotlinx.android.extensions.LayoutContainer

class ArticleViewHolder(override val containerView: ExternalSourceMessageCellView) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * The share-count title is shown in the cell's byline slot.
     */
    fun bindShareCountTitle(title: CharSequence) {
        containerView.setBylineText(title)
    }

    fun bindHeaderTitle(text: String) {
        containerView.setHeaderTitle(text)
    }

    fun bindImage(
            url: String,
            imageLoader: ImageLoader,
    ) {
        // If toMediaUri yields null the load is skipped, so the image view keeps whatever it
        // showed before, possibly from a recycled row.
        url.toMediaUri()
            ?.let {
                imageLoader.loadRoundedCorners(containerView.imageView, it)
            }
    }

    fun bindSourceTitle(title: String) {
        containerView.setSourceTitle(title)
    }

    fun bindTimestamp(timestamp: String) {
        containerView.setTimestamp(timestamp)
    }

    fun setOnClickListener(listener: View.OnClickListener?){
        containerView.setOnClickListener(listener)
    }

}
