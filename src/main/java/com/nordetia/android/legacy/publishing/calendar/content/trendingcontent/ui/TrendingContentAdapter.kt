/*
 * Exposes the trending-content section to the calendar list as a single optional row. That row
 * hosts an ExpandableContentView, which in turn displays a nested ConcatAdapter of article rows
 * followed by action rows. The showTrendingContent flag inserts or removes that row. submitContent
 * and the listener setters pass data and callbacks on to the two inner adapters taken from the
 * concat adapter. Because the inner adapters are set up directly, the outer adapter's
 * onBindViewHolder has nothing to do.
 */
package com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.publishing.calendar.view.ExpandableContentView


/**
 * This is returned by getItemViewType for the only row this adapter ever has.
 */
const val VIEW_TYPE_TRENDING_CONTENT = 3
class TrendingContentAdapter(
    private val findContentConcatAdapter: ConcatAdapter
) : RecyclerView.Adapter<TrendingContentViewHolder>() {

    /**
     * This is the backing value for showTrendingContent. getItemCount reads it to report either
     * zero rows or one.
     */
    private var showTrendingContentFlag = false
    /**
     * These casts rely on the order in which the calendar list joins the two adapters. Swapping the order makes
     * construction throw ClassCastException.
     */
    private val findContentListAdapter = findContentConcatAdapter.adapters[0] as FindContentListAdapter
    private val findContentActionAdapter = findContentConcatAdapter.adapters[1] as FindContentActionAdapter
    /**
     * This is read only inside onCreateViewHolder, so it must be assigned before the row is
     * created. Reassigning it afterwards does not reach a view that already exists.
     */
    var onRetryClicked : () -> Unit = { }

    init {
        setHasStableIds(true)
    }

    var showTrendingContent: Boolean
        get() = showTrendingContentFlag
        set(value) {
            val previousShowTrendingContentFlag = showTrendingContentFlag
            // The list is notified before the flag changes, and only row 0 ever exists. Going from
            // true to false removes it, going from false to true inserts it, and setting an
            // unchanged value does nothing.
            if (showTrendingContentFlag != value) {
                if (previousShowTrendingContentFlag && !value) {
                    notifyItemRemoved(0)
                } else if (value && !previousShowTrendingContentFlag) {
                    notifyItemInserted(0)
                } else if (previousShowTrendingContentFlag && value) {
                    notifyItemChanged(0)
                }
                showTrendingContentFlag = value
            }
        }

    /**
     * Images are loaded by the article rows, so the loader is passed to the list adapter and not
     * kept here.
     */
    fun setImageLoader(imageLoader: ImageLoader) {
        findContentListAdapter.imageLoader = imageLoader
    }

    fun setOnContentClickListener(listener: (ArticleDTO) -> Unit) {
        findContentListAdapter.onContentClicked = listener
    }

    fun setOnContentActionClickListener(listener: (Action) -> Unit) {
        findContentActionAdapter.onContentActionClicked = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingContentViewHolder {
        val trendingContentLayout = LayoutInflater.from(parent.context).inflate(R.layout.calendar_trending_content_layout, parent, false)

        trendingContentLayout.findViewById<ExpandableContentView>(R.id.expandable_content).apply {
            setAdapter(findContentConcatAdapter)
            // The current callback is copied into the view at creation time.
            this.onEmptyContentClicked = onRetryClicked
            this.findViewById<TextView>(R.id.content_empty).setText(R.string.trending_content_empty_state)
        }

        return TrendingContentViewHolder(trendingContentLayout)
    }

    /**
     * Content reaches the nested adapters through submitContent, so there is nothing to bind here.
     */
    override fun onBindViewHolder(holder: TrendingContentViewHolder, position: Int) {
    }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE_TRENDING_CONTENT

    override fun getItemCount(): Int {
        return if (showTrendingContentFlag) 1 else 0
    }

    fun submitContent(content: List<ArticleDTO>) {
        // An empty article list also clears the "view more" and "hide" actions, so no action row
        // shows without content.
        val articleActions = if (content.isNotEmpty()) listOf(Action.ViewMore, Action.Hide) else emptyList()
        findContentListAdapter.submitList(content)
        findContentActionAdapter.submitList(articleActions)
    }
}
