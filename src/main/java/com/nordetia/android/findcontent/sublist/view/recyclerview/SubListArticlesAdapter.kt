/*
 * Turns paged ArticleDTO items into rows, each an inflated ExternalSourceMessageCellView wrapped
 * in an ArticleViewHolder. PagedListAdapter diffs the pages through the injected
 * ArticleItemCallback. Each bind pushes the title, first image, styled share count, source name
 * and formatted date into the holder. Assign imageLoader before any row is bound.
 */
package com.nordetia.android.findcontent.sublist.view.recyclerview

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.nordetia.android.R
import com.nordetia.android.application.PerActivity
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.list.view.recyclerview.articles.ArticleItemCallback
import com.nordetia.android.findcontent.list.view.recyclerview.articles.ArticleViewHolder
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.DateTimeUtils
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.TextFormatter
import com.nordetia.babylon.components.view.messagecell.externalsource.ExternalSourceMessageCellView
import javax.inject.Inject

@PerActivity
class SubListArticlesAdapter @Inject constructor(
    itemCallback: ArticleItemCallback,
    private val context: Context,
    private val dateTimeUtils: DateTimeUtils,
    private val inflater: LayoutInflater,
    private val resources: Resources,
    private val textFormatter: TextFormatter
) : PagedListAdapter<ArticleDTO, ArticleViewHolder>(itemCallback) {

    /**
     * Not injected, so it must be set by hand; reading it unset throws
     * UninitializedPropertyAccessException on the first bind.
     */
    lateinit var imageLoader: ImageLoader
    /**
     * Defaults to a no-op. Each click reads the current value, so replacing it later also affects
     * rows that are already bound.
     */
    var onClickArticle: (ArticleDTO) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        // The cast requires the layout's root view to be an ExternalSourceMessageCellView.
        val messageCellView = inflater.inflate(R.layout.external_source_message_cell_row_item, parent, false) as ExternalSourceMessageCellView
        return ArticleViewHolder(messageCellView)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // Requires a loaded item at every bound position; the !! throws if the paged list returns
        // null there.
        val sourceDTO = getItem(position)!!

        bindArticle(sourceDTO, holder)
    }

    private fun bindArticle(article: ArticleDTO, holder: ArticleViewHolder) {
        val title = article.title
        holder.bindHeaderTitle(title)

        // Only the first image URL is shown; with no URLs the image is cleared, so a recycled row
        // drops the previous article's picture.
        holder.containerView.imageView.setImageDrawable(null)
        if (article.imageUrls.isNotEmpty()) {
            val imageUrl = article.imageUrls.first()
            holder.bindImage(imageUrl, imageLoader)
        }

        val shareCount = article.totalShareCount
        val shareCountString = dateTimeUtils.formatBigNumberWithSymbol(shareCount)
        val shareCountStringPlural = resources.getQuantityString(R.plurals.share_count, shareCount.toInt(), shareCountString)

        // The styling assumes the plural text begins with the formatted count. If the count
        // formats as "12" and the text reads "12 items", indexes 0 to 2 are bold and 2 to 8 are
        // grey.
        SpannableStringBuilder(shareCountStringPlural).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, shareCountString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(ResourceUtil.getColor(context, R.color.neutral_600)),
                shareCountString.length,
                shareCountStringPlural.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.bindShareCountTitle(this)
        }

        holder.bindSourceTitle(article.sourceName)

        // The stored date is scaled down by 1000 before formatting, so a stored 5000 arrives as 5.
        val messageDate = article.date / 1000
        val formattedDate = textFormatter.formatMessageDate(messageDate, true)
        holder.bindTimestamp(formattedDate)

        // Replaced on every bind, so a recycled holder reports the article it shows now.
        holder.setOnClickListener(View.OnClickListener {
            onClickArticle(article)
        })
    }
}
