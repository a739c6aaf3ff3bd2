/*
 * Shows a paged list of articles in a RecyclerView beneath two fixed header rows: a sub-category
 * strip and a sort-option bar. A loading row follows them while paging is loading. Article pages
 * go through an AsyncPagedListDiffer, whose update callbacks are shifted by INDEX_OFFSET so that
 * diff positions match adapter positions. The pagingStatus setter inserts or removes the loading
 * row, and the sortOption setter re-binds the bar. Both lateinit fields must be set before use:
 * subCategoriesLayoutManager before the sub-category row is created, and imageLoader before any
 * article is bound.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview

import android.animation.ObjectAnimator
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
import android.view.animation.AnticipateOvershootInterpolator
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.legacy.findcontent.list.view.recyclerview.articles.ArticleItemCallback
import com.nordetia.android.legacy.findcontent.list.view.recyclerview.articles.ArticleOptionBarViewHolder
import com.nordetia.android.legacy.findcontent.list.view.recyclerview.articles.ArticleViewHolder
import com.nordetia.android.legacy.findcontent.list.view.recyclerview.subcategories.SubCategoriesAdapter
import com.nordetia.android.legacy.findcontent.list.view.recyclerview.subcategories.SubCategoriesViewHolder
import com.nordetia.android.legacy.findcontent.list.view.recyclerview.subcategories.SubCategoryItemDecorator
import com.nordetia.android.legacy.holders.LoadingCellViewHolder
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.legacy.views.externalsource.ExternalSourceMessageCellView
import javax.inject.Inject

/**
 * View types returned by getItemViewType; the loading type is also what onCreateViewHolder builds
 * for any unmatched type.
 */
private const val MESSAGE_TYPE_LOADING = 0
private const val MESSAGE_TYPE_SUB_CATEGORIES = 1
private const val MESSAGE_TYPE_OPTIONS_BAR = 2
private const val MESSAGE_TYPE_ITEM = 3

private const val INDEX_SUB_CATEGORIES = 0
/**
 * Adapter positions of the header rows; INDEX_OFFSET is how many header rows there are, so article
 * i sits at adapter position i + 2.
 */
private const val INDEX_SORT_OPTION = 1
private const val INDEX_OFFSET = 2

class ArticlesAdapter @Inject constructor(
    private val context: Context,
    private val dateTimeUtils: DateTimeUtils,
    private val resources: Resources,
    private val textFormatter: TextFormatter,
    private val subCategoriesAdapter: SubCategoriesAdapter,
    private val subCategoryItemDecorator: SubCategoryItemDecorator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var subCategoriesLayoutManager: RecyclerView.LayoutManager
    lateinit var imageLoader: ImageLoader

    var pagingStatus: PagingStatus = PagingStatus.LOADING_FIRST
        set(value) {
            // Whether the loading row exists is read before and after the change, so the right
            // notify call can be chosen.
            val oldStatus = field
            val hasExtraOld = hasExtraRow()
            field = value
            val hasExtraNew = hasExtraRow()

            if (hasExtraOld != hasExtraNew) {
                // itemCount is read after the field changes. With 10 articles, losing the loading
                // row drops the count from 13 to 12, and 12 is exactly the removed row's old
                // position. Gaining it raises the count to 13, and the new row is at 12.
                if (hasExtraOld) {
                    notifyItemRemoved(itemCount)
                } else {
                    notifyItemInserted(itemCount - 1)
                }
            } else if (hasExtraNew && value != oldStatus) {
                notifyItemChanged(itemCount - 1)
            }
        }

    var sortOption: SortOption = SortOption.Date()
        set(value) {
            field = value
            // Only the bar row at position 1 is re-bound, so it picks up the new title.
            notifyItemChanged(INDEX_SORT_OPTION)
        }

    var onClickSubCategory: (SubCategoryDTO) -> Unit = {}
        set(value) {
            field = value
            // Forwarded so that taps in the nested sub-category list reach the same handler; each
            // new assignment replaces the previous one.
            subCategoriesAdapter.onClickSubCategory = value
        }

    var onClickSortOption: () -> Unit = {}

    var onClickArticle: (ArticleDTO) -> Unit = {}

    /**
     * Sends notify calls to this adapter; the differ's callback below routes through it.
     */
    private val adapterCallback = AdapterListUpdateCallback(this)

    private val diffConfig =
        AsyncDifferConfig.Builder(ArticleItemCallback())
            .build()

    /**
     * Every diff position is shifted by INDEX_OFFSET while counts stay the same. Without the
     * shift, an insertion at article 0 would be announced at position 0, the sub-category row,
     * instead of position 2.
     */
    private val differ = AsyncPagedListDiffer(
        object : ListUpdateCallback {
            override fun onChanged(position: Int, count: Int, payload: Any?) {
                adapterCallback.onChanged(
                    position + INDEX_OFFSET,
                    count,
                    payload
                )
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                adapterCallback.onMoved(
                    fromPosition + INDEX_OFFSET,
                    toPosition + INDEX_OFFSET
                )
            }

            override fun onInserted(position: Int, count: Int) {
                adapterCallback.onInserted(
                    position + INDEX_OFFSET,
                    count
                )
            }

            override fun onRemoved(position: Int, count: Int) {
                adapterCallback.onRemoved(
                    position + INDEX_OFFSET,
                    count
                )
            }
        },
        diffConfig
    )

    /**
     * The inflated root views are cast, so the sub-category layout's root must be a RecyclerView
     * and the article layout's root an ExternalSourceMessageCellView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MESSAGE_TYPE_SUB_CATEGORIES -> SubCategoriesViewHolder(
                inflater.inflate(
                    R.layout.find_content_sub_categories_recycler_view,
                    parent,
                    false
                ) as RecyclerView,
                subCategoriesAdapter,
                subCategoryItemDecorator,
                subCategoriesLayoutManager
            )
            MESSAGE_TYPE_OPTIONS_BAR -> ArticleOptionBarViewHolder(
                inflater.inflate(
                    R.layout.find_content_articles_options_bar_row_item,
                    parent,
                    false
                )
            )
            MESSAGE_TYPE_ITEM -> ArticleViewHolder(
                inflater.inflate(
                    R.layout.external_source_message_cell_row_item,
                    parent,
                    false
                ) as ExternalSourceMessageCellView
            )
            else -> LoadingCellViewHolder(
                inflater.inflate(
                    R.layout.loading_row_item,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Example: 10 articles while LOADING gives 10 + 2 + 1 = 13 rows.
     */
    override fun getItemCount(): Int = differ.itemCount + INDEX_OFFSET + if (hasExtraRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // The loading check runs first, so it claims the last position. With no articles and
        // LOADING, the count is 3: positions 0 and 1 are headers and 2 is loading.
        return if (hasExtraRow() && position == itemCount - 1) MESSAGE_TYPE_LOADING
        else when (position) {
            0 -> MESSAGE_TYPE_SUB_CATEGORIES
            1 -> MESSAGE_TYPE_OPTIONS_BAR
            else -> MESSAGE_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Sub-category and loading holders need nothing here; the sub-category holder receives its
        // adapter when it is created.
        when (holder) {
            is ArticleViewHolder -> {
                // getItem returns null for positions past the differ's items, and the !! then
                // throws.
                val item = getItem(position)!!
                bindArticle(item, holder)
            }
            is ArticleOptionBarViewHolder -> {
                holder.setTitle(resources.getString(sortOption.titleResId))
                // The listener is set again on every bind so it always calls the current
                // onClickSortOption.
                holder.setOnClickListener {
                    onClickSortOption()
                }
            }
        }
    }

    fun submitList(articles: PagedList<ArticleDTO>) {
        // The differ diffs asynchronously and reports changes through the offset callback above.
        differ.submitList(articles)
    }

    fun submitSubCategories(categories: List<SubCategoryDTO>, recyclerView: View?) {
        val currentSize = subCategoriesAdapter.itemCount
        // The old size is read before submitting. With 4 items, a new list of 6 bounces; starting
        // from 0, or staying at 4, does not.
        val shouldBounce = currentSize > 0 && currentSize != categories.size

        // The bounce runs in the commit callback, after the new list is applied; a null view skips
        // it.
        subCategoriesAdapter.submitList(categories) {
            if (recyclerView != null && shouldBounce) {
                startBounceAnimation(recyclerView)
            }
        }
    }

    private fun bindArticle(article: ArticleDTO, holder: ArticleViewHolder) {
        with(holder) {
            bindHeaderTitle(article.title)
            // Clears any image left from a recycled holder; it stays cleared when the article has
            // no image URLs.
            containerView.imageView.setImageDrawable(null)
            if (article.imageUrls.isNotEmpty()) {
                bindImage(article.imageUrls.first(), imageLoader)
            }
            val shareCount = article.totalShareCount
            val formattedCount = dateTimeUtils.formatBigNumberWithSymbol(shareCount)
            // The share count picks the plural form, and the formatted count is inserted as the
            // format argument.
            val sharedText = resources.getQuantityString(
                R.plurals.share_count,
                shareCount.toInt(),
                formattedCount
            )

            val sharedTextBuilder = SpannableStringBuilder(sharedText)
            // Assumes the formatted count starts the text. If it is 4 characters in an
            // 11-character string, characters 0–4 become bold and 4–11 gray.
            sharedTextBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                formattedCount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sharedTextBuilder.setSpan(
                ForegroundColorSpan(ResourceUtil.getColor(context, R.color.neutral_600)),
                formattedCount.length,
                sharedText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            bindShareCountTitle(sharedTextBuilder)
            bindSourceTitle(article.sourceName)
            // article.date is divided by 1000 before it is formatted.
            bindTimestamp(textFormatter.formatMessageDate(article.date / 1000, true))
            setOnClickListener { onClickArticle(article) }
        }
    }

    /** Gets an article from the differ. Handles offset to account for the metadata rows */
    private fun getItem(index: Int): ArticleDTO? {
        // Example: adapter position 5 maps to differ index 3. The loading row's index is at least
        // differ.itemCount and yields null. Header positions would give negative indices, but only
        // article holders call this, and they start at position 2.
        val offsetIndex = index - INDEX_OFFSET
        return if (offsetIndex < differ.itemCount) {
            differ.getItem(offsetIndex)
        } else {
            null
        }
    }

    /**
     * Only LOADING adds the row; the initial LOADING_FIRST does not.
     */
    private fun hasExtraRow(): Boolean = pagingStatus == PagingStatus.LOADING

    private fun startBounceAnimation(recyclerView: View) {
        // The view moves 0 → 50 → 0 pixels along x, starting after 500 ms and lasting 1000 ms. The
        // interpolator's tension of 2 and extra tension of 3.5 make it pull back and overshoot
        // around those values.
        val xValues = floatArrayOf(0f, 50f, 0f)
        val animator = ObjectAnimator.ofFloat(
            recyclerView,
            "translationX",
            *xValues
        ).apply {
            interpolator = AnticipateOvershootInterpolator(2f, 3.5f)
            startDelay = 500L
            duration = 1000L
        }
        animator.start()
    }
}
