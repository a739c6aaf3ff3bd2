/*
 * Shows a paged article list in one RecyclerView below two fixed header rows: a sub-category strip
 * at position 0 and a sort-option bar at position 1, plus a loading row at the end while more
 * pages load. Pages arrive through submitList into an AsyncPagedListDiffer. The differ's change
 * notifications are shifted by INDEX_OFFSET before they reach this adapter, so they point at the
 * rows after the headers. getItemCount, getItemViewType and getItem apply the same offset, and the
 * rows line up only while all of them agree. Setting pagingStatus or sortOption notifies just the
 * affected row, and the click callbacks are read when rows are bound.
 */
package com.nordetia.android.findcontent.list.view.recyclerview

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
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.dto.model.SubCategoryDTO
import com.nordetia.android.findcontent.list.view.recyclerview.articles.ArticleOptionBarViewHolder
import com.nordetia.android.findcontent.list.view.recyclerview.articles.ArticleViewHolder
import com.nordetia.android.findcontent.list.view.recyclerview.subcategories.SubCategoriesAdapter
import com.nordetia.android.findcontent.list.view.recyclerview.subcategories.SubCategoriesViewHolder
import com.nordetia.android.findcontent.list.view.recyclerview.subcategories.SubCategoryItemDecorator
import com.nordetia.android.holders.LoadingCellViewHolder
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.DateTimeUtils
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.TextFormatter
import com.nordetia.babylon.components.view.messagecell.externalsource.ExternalSourceMessageCellView
import javax.inject.Inject

/**
 * View type ids returned by getItemViewType. onCreateViewHolder has no explicit branch for
 * MESSAGE_TYPE_LOADING, so it and any unmatched id get the loading row.
 */
private const val MESSAGE_TYPE_ITEM = 3
private const val MESSAGE_TYPE_SUB_CATEGORIES = 1
private const val MESSAGE_TYPE_LOADING = 0
/**
 * Fixed adapter positions of the two header rows. INDEX_OFFSET is their count and maps adapter
 * positions to differ indexes.
 */
private const val INDEX_SUB_CATEGORIES = 0
private const val INDEX_SORT_OPTION = 1
private const val MESSAGE_TYPE_OPTIONS_BAR = 2
private const val INDEX_OFFSET = 2

class ArticlesAdapter @Inject constructor(
        diffConfig: AsyncDifferConfig<ArticleDTO>,
        private val context: Context,
        private val dateTimeUtils: DateTimeUtils,
        private val resources: Resources,
        private val inflator: LayoutInflater,
        private val textFormatter: TextFormatter,
        private val subCategoriesAdapter: SubCategoriesAdapter,
        private val subCategoryItemDecorator: SubCategoryItemDecorator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val adapterCallback = AdapterListUpdateCallback(this)
    /**
     * The differ reports positions within the paged list only. Each callback adds INDEX_OFFSET, so
     * an insertion at list index 0 becomes adapter position 2, below the headers. Counts and
     * payloads pass through unchanged.
     */
    private val differ = AsyncPagedListDiffer<ArticleDTO>(object : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapterCallback.onChanged(position + INDEX_OFFSET, count, payload)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapterCallback.onMoved(fromPosition + INDEX_OFFSET, toPosition + INDEX_OFFSET)
        }

        override fun onInserted(position: Int, count: Int) {
            adapterCallback.onInserted(position + INDEX_OFFSET, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapterCallback.onRemoved(position + INDEX_OFFSET, count)
        }
    }, diffConfig)

    /**
     * Must be assigned before the sub-category row is created, because onCreateViewHolder hands it
     * to SubCategoriesViewHolder. imageLoader must likewise be set before any article row is
     * bound.
     */
    lateinit var subCategoriesLayoutManager: RecyclerView.LayoutManager
    lateinit var imageLoader: ImageLoader

    /**
     * The setter forwards each new callback to subCategoriesAdapter, so clicks inside the strip
     * reach it directly.
     */
    var onClickSubCategory: (SubCategoryDTO) -> Unit = {}
        set(value) {
            field = value
            subCategoriesAdapter.setOnClickSubCategory(value)
        }

    var onClickSortOption: () -> Unit = {}

    var onClickArticle: (ArticleDTO) -> Unit = {}

    /**
     * Changing the option rebinds only the options bar, which reads its title resource from this
     * value.
     */
    var sortOption: SortOption = SortOption.Date()
        set(value) {
            field = value
            notifyItemChanged(INDEX_SORT_OPTION)
        }

    /**
     * Compares whether the loading row exists before and after the change. If the row appears, it
     * is inserted at the new last position. If it disappears, notifyItemRemoved(itemCount) targets
     * the old last position, because itemCount is already one smaller. For example, 10 articles
     * while LOADING give 13 rows with the loader at position 12; after switching away, itemCount
     * is 12, so position 12 is removed. If the row stays and the status differs, the last row is
     * refreshed.
     */
    var pagingStatus: PagingStatus = PagingStatus.LOADING_FIRST
        set(value) {
            val previousStatus = field
            val originallyHadExtraRow = hasExtraRow()
            field = value
            if (originallyHadExtraRow != hasExtraRow()) {
                if (originallyHadExtraRow) {
                    notifyItemRemoved(itemCount)
                } else {
                    notifyItemInserted(itemCount - 1)
                }
            } else if (hasExtraRow() && previousStatus != value) {
                notifyItemChanged(itemCount - 1)
            }
        }

    /**
     * Each inflated layout is cast to the view type its holder expects, so the layout root must be
     * that type or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MESSAGE_TYPE_ITEM -> {
                val messageView = inflator.inflate(R.layout.external_source_message_cell_row_item, parent, false) as ExternalSourceMessageCellView
                ArticleViewHolder(messageView)
            }
            MESSAGE_TYPE_SUB_CATEGORIES -> {
                val view = inflator.inflate(R.layout.find_content_sub_categories_recycler_view, parent, false) as RecyclerView
                SubCategoriesViewHolder(view, subCategoriesAdapter, subCategoryItemDecorator, subCategoriesLayoutManager)
            }
            MESSAGE_TYPE_OPTIONS_BAR -> {
                val view = inflator.inflate(R.layout.find_content_articles_options_bar_row_item, parent, false)
                ArticleOptionBarViewHolder(view)
            }
            else -> {
                val view = inflator.inflate(R.layout.loading_row_item, parent, false)
                LoadingCellViewHolder(view)
            }
        }
    }

    /**
     * The two header rows are always counted, so with no page submitted the count is 2; 10
     * articles while loading give 13.
     */
    override fun getItemCount(): Int {
        return differ.itemCount + INDEX_OFFSET + if (hasExtraRow()) 1 else 0
    }

    /**
     * The loading-row check runs first so the last position is never treated as an article.
     * Positions 0 and 1 are headers and every other position is an article.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            MESSAGE_TYPE_LOADING
        } else when (position) {
            INDEX_SUB_CATEGORIES -> MESSAGE_TYPE_SUB_CATEGORIES
            INDEX_SORT_OPTION -> MESSAGE_TYPE_OPTIONS_BAR
            else -> {
                MESSAGE_TYPE_ITEM
            }
        }
    }

    /**
     * Loading and sub-category holders are not bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ArticleOptionBarViewHolder -> {
                holder.setTitle(resources.getString(sortOption.titleResId))
                holder.setOnClickListener { onClickSortOption() }
            }
            is ArticleViewHolder -> {
                // getItem returns null at or beyond the loaded size. The !! depends on article
                // rows occurring only below differ.itemCount plus INDEX_OFFSET.
                val article = getItem(position)!!
                bindArticle(article, holder)
            }
        }
    }

    fun submitList(articles: PagedList<ArticleDTO>) {
        differ.submitList(articles)
    }

    /**
     * The bounce runs only when the strip already had items and the size changes, so the first
     * fill does not animate. It starts in submitList's commit callback, after the new list is
     * applied.
     */
    fun submitSubCategories(categories: List<SubCategoryDTO>, view: View?) {
        // Bounce hint when an already shown sub-category list changes size
        val originalSize = subCategoriesAdapter.itemCount
        val shouldRunBounceAnimation = originalSize > 0 && originalSize != categories.size
        subCategoriesAdapter.submitList(categories) {
            if (view != null && shouldRunBounceAnimation) {
                startBounceAnimation(view)
            }
        }
    }

    private fun startBounceAnimation(recyclerView: View) {
        // Slides the view 50 pixels right and back along translationX. It starts after 500 ms,
        // lasts 1000 ms, and the interpolator makes it pull back and overshoot.
        ObjectAnimator.ofFloat(recyclerView, "translationX", 0f, 50f, 0f).apply {
            val interpolator = AnticipateOvershootInterpolator(2f, 3.5f)
            setInterpolator(interpolator)
            startDelay = 500L
            duration = 1000L
            start()
        }
    }

    private fun bindArticle(article: ArticleDTO, holder: ArticleViewHolder) {
        holder.bindHeaderTitle(article.title)
        // Clears an image left on a recycled holder, so an article without URLs shows none. Only
        // the first URL is loaded.
        holder.containerView.imageView.setImageDrawable(null)
        if (article.imageUrls.isNotEmpty()) {
            holder.bindImage(article.imageUrls.first(), imageLoader)
        }

        // The bold span covers the first sharesCountBigNumber.length characters and the grey span
        // covers the rest. This requires the plural string to begin with the formatted number. The
        // plural form is chosen from the count converted to Int.
        val sharesCountBigNumber = dateTimeUtils.formatBigNumberWithSymbol(article.totalShareCount)
        val shareCount = resources.getQuantityString(R.plurals.share_count, article.totalShareCount.toInt(), sharesCountBigNumber)
        val sharesCountText = SpannableStringBuilder(shareCount).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, sharesCountBigNumber.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ResourceUtil.getColor(context, R.color.neutral_600)), sharesCountBigNumber.length, shareCount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.bindShareCountTitle(sharesCountText)

        holder.bindSourceTitle(article.sourceName)
        // Integer division by 1000 drops the last three digits, so 1700000123456 becomes
        // 1700000123 before formatting.
        val messageDate = textFormatter.formatMessageDate(article.date / 1000, true)
        holder.bindTimestamp(messageDate)
        holder.setOnClickListener {
            onClickArticle(article)
        }
    }

    /**
     * Subtracts INDEX_OFFSET, so adapter position 5 reads differ item 3. The paged-list differ's
     * getItem also tells the list which position was accessed, which can trigger loading nearby
     * pages.
     */
    private fun getItem(index: Int): ArticleDTO? {
        val adjustedIndex = index - INDEX_OFFSET
        return if (adjustedIndex < differ.itemCount) differ.getItem(adjustedIndex) else null
    }

    /**
     * Only LOADING adds the row. LOADING_FIRST, the initial value, does not.
     */
    private fun hasExtraRow(): Boolean {
        return pagingStatus ==  PagingStatus.LOADING
    }
}
