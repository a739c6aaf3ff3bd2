/*
 * Binds one article into an ExternalSourceMessageCellView row, filling its title, first image,
 * share-count byline, source name and timestamp, and wiring a tap back to the caller. The image,
 * text helpers and click callback are passed into bind on each call rather than stored, so the
 * holder keeps only its context. bind uses styleShareCount to build the styled byline.
 */
package com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.extensions.toMediaUri
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.babylon.components.view.messagecell.externalsource.ExternalSourceMessageCellView

import kotlinx.android.extensions.LayoutContainer

class FindContentListViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    private val viewContext = containerView.context

    fun bind(
        article: ArticleDTO,
        imageLoader: ImageLoader,
        dateTimeUtils: DateTimeUtils,
        textFormatter: TextFormatter,
        onContentClicked: (ArticleDTO) -> Unit
    ) {
        containerView.findViewById<ExternalSourceMessageCellView>(R.id.content).apply {

            setHeaderTitle(article.title)
            // Clears the image first so that a recycled row never keeps the previous article's
            // picture when this article has no image URL or its URL does not convert.
            imageView.setImageDrawable(null)
            if (article.imageUrls.isNotEmpty()) {
                val imageUri = article.imageUrls.first().toMediaUri()
                // Only the first URL is used. If the conversion gives null, no load is started and
                // the image stays empty.
                if (imageUri != null) {
                    imageLoader.loadImage(imageView, imageUri)
                }
            }

            // The count goes in twice. The formatted text is what is displayed, and the Int value
            // picks the plural form.
            setBylineText(styleShareCount(dateTimeUtils.formatBigNumberWithSymbol(article.totalShareCount), article.totalShareCount.toInt()))
            setSourceTitle(article.sourceName)
            // The article date is in milliseconds; convert it to seconds
            setTimestamp(textFormatter.formatMessageDate(article.date / 1000, true))

            // The listener is set again on every bind, so a recycled row reports the article it
            // shows now.
            setOnClickListener { onContentClicked(article) }
        }
    }

    /*
     * Bolds the share count and tints the rest of the text.
     */
    private fun styleShareCount(formattedSharedCount: String, totalShareCount: Int): CharSequence {
        // The spans below assume that the plural text begins with the formatted count. For
        // example, with "1.2K" and a text of "1.2K shares", characters 0 to 4 are bolded and "
        // shares" is tinted. If the text is shorter than the count, setSpan throws.
        val text = viewContext.resources.getQuantityString(R.plurals.share_count, totalShareCount, formattedSharedCount)
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, formattedSharedCount.length,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(viewContext, R.color.neutral_600)),
            formattedSharedCount.length,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }
}
