/*
 * Shows paged articles as external-source message cells in a RecyclerView, with item diffing done
 * by the injected ArticleItemCallback. onCreateViewHolder inflates one cell per holder, and
 * onBindViewHolder passes each loaded item to bindArticle. bindArticle fills the title, the first
 * image, a styled share count, the source name and the timestamp, then wires the tap handler.
 * imageLoader is lateinit, so it must be assigned before any article that has image URLs is bound.
 */
package com.nordetia.android.legacy.findcontent.sublist.view.recyclerview

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.list.view.recyclerview.articles.ArticleItemCallback
import com.nordetia.android.legacy.findcontent.list.view.recyclerview.articles.ArticleViewHolder
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.views.externalsource.ExternalSourceMessageCellView
import javax.inject.Inject

class SubListArticlesAdapter @Inject constructor(
    itemCallback: ArticleItemCallback,
    private val context: Context,
    private val dateTimeUtils: DateTimeUtils,
    private val resources: Resources,
    private val textFormatter: TextFormatter,
) : PagedListAdapter<ArticleDTO, ArticleViewHolder>(itemCallback) {

    lateinit var imageLoader: ImageLoader
    /**
     * Starts as a no-op. The click listener reads this property when the tap happens, so assigning
     * it after items are bound still takes effect.
     */
    var onClickArticle: (ArticleDTO) -> Unit = { }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArticleViewHolder {
        // The cast throws a ClassCastException if the layout's root view is not an
        // ExternalSourceMessageCellView.
        return (LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.external_source_message_cell_row_item,
                parent,
                false
            ) as ExternalSourceMessageCellView)
            .run {
                ArticleViewHolder(this)
            }
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // Assumes every bound position holds a loaded item. A null item, such as an unloaded
        // placeholder, throws a NullPointerException here.
        getItem(position)!!.also {
            bindArticle(it, holder)
        }
    }


    private fun bindArticle(
        article: ArticleDTO,
        holder: ArticleViewHolder
    ) {
        with(holder) {
            bindHeaderTitle(article.title)
            // Holders are recycled, so the old drawable is cleared first. Without this, an article
            // with no image URLs would show the previous article's picture.
            containerView.imageView.setImageDrawable(null)
            if (article.imageUrls.isNotEmpty()) {
                bindImage(article.imageUrls.first(), imageLoader)
            }

            val shareCount = article.totalShareCount
            val formattedShareCount = dateTimeUtils.formatBigNumberWithSymbol(shareCount)

            // The plural form is chosen from the raw count, while the abbreviated text is passed
            // as the format argument.
            val shareCountString = resources.getQuantityString(
                R.plurals.share_count,
                shareCount.toInt(),
                formattedShareCount
            )

            val spannableShareTitle = SpannableStringBuilder(shareCountString)

            // The spans assume the plural string starts with the formatted count. For example,
            // with a 3-character count in a 10-character string, characters 0–3 are bold and
            // characters 3–10 are neutral grey.
            spannableShareTitle.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                formattedShareCount.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableShareTitle.setSpan(
                ForegroundColorSpan(
                    ResourceUtil.getColor(
                        context,
                        R.color.neutral_600
                    )
                ),
                formattedShareCount.length,
                shareCountString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            bindShareCountTitle(spannableShareTitle)
            bindSourceTitle(article.sourceName)

            // The article date is in milliseconds, while formatMessageDate
            // requires the time in seconds, so it is converted first
            bindTimestamp(textFormatter.formatMessageDate(article.date / 1000, true))

            // Captures this row's article, so each tap reports the item that was bound to the
            // holder.
            setOnClickListener { onClickArticle(article) }
        }
    }
}
