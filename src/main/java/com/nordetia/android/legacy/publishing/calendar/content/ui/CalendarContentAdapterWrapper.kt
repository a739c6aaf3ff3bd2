/*
 * Gives typed access to a ConcatAdapter's first two child adapters (trending content at index 0,
 * sticky side headers at index 1) and forwards image loading, visibility and article updates to
 * them.
 */
package com.nordetia.android.legacy.publishing.calendar.content.ui

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader.StickySideHeaderRecyclerViewAdapter
import com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui.TrendingContentAdapter

/**
 * Wraps our [ConcatAdapter] for easier accessing of said adapter. (Inner adapters don't need to know about each other!)
 */
class CalendarContentAdapterWrapper(
    val calendarContentConcatAdapter: ConcatAdapter
) {
    /**
     * Looked up on first access, so the ConcatAdapter must already hold a TrendingContentAdapter
     * at index 0 by then, or the index or the cast fails.
     */
    val trendingContentAdapter: TrendingContentAdapter by lazy { calendarContentConcatAdapter.adapters[0] as TrendingContentAdapter }
    /**
     * The cast cannot check its type arguments at runtime, so index 1 must really hold a
     * sticky-header adapter of ViewHolder and CalendarItem.
     */
    val stickySideHeaderAdapter by lazy { calendarContentConcatAdapter.adapters[1] as StickySideHeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CalendarItem> }

    /**
     * Gives both adapters the same loader, and so triggers both lazy lookups.
     */
    fun setImageLoader(imageLoader: ImageLoader) {
        trendingContentAdapter.setImageLoader(imageLoader)
        stickySideHeaderAdapter.imageLoader = imageLoader
    }

    fun showTrendingContent(show: Boolean) {
        trendingContentAdapter.showTrendingContent = show
    }

    fun setTrendingContent(articles: List<ArticleDTO>) {
        trendingContentAdapter.submitContent(articles)
    }
}
