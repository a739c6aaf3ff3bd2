/*
 * Gives typed access to the two child adapters inside an injected ConcatAdapter, so callers can
 * set them up without knowing its layout. Each child is looked up by position and cast once, on
 * first use. The image loader is passed to both children, while trending visibility and article
 * lists go only to the trending adapter.
 */
package com.nordetia.android.publishing.calendar.content.ui

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.publishing.calendar.content.di.CalendarContentModule
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.publishing.calendar.content.message.ui.stickysideheader.StickySideHeaderRecyclerViewAdapter
import com.nordetia.android.publishing.calendar.content.trendingcontent.ui.TrendingContentAdapter
import javax.inject.Inject

class CalendarContentAdapterWrapper @Inject constructor(
    @CalendarContentModule.CalendarContentConcatAdapter
    val calendarContentConcatAdapter: ConcatAdapter
) {
    // The concat adapter holds the trending content adapter first and the message adapter second
    val trendingContentAdapter: TrendingContentAdapter by lazy {
        // Resolved once, on first access. If position 0 holds another adapter type this throws
        // ClassCastException, and later changes to the concat adapter's list are not picked up.
        calendarContentConcatAdapter.adapters[0] as TrendingContentAdapter
    }

    val stickySideHeaderAdapter: StickySideHeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CalendarItem> by lazy {
        // Type arguments are erased at runtime, so this cast checks only the adapter class; a
        // mismatched ViewHolder or item type would fail later, at use.
        calendarContentConcatAdapter.adapters[1] as StickySideHeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CalendarItem>
    }

    fun setImageLoader(imageLoader: ImageLoader) {
        trendingContentAdapter.imageLoader = imageLoader
        stickySideHeaderAdapter.imageLoader = imageLoader
    }

    fun showTrendingContent(show: Boolean) {
        trendingContentAdapter.setShowTrendingContent(show)
    }

    fun setTrendingContent(articles: List<ArticleDTO>) {
        trendingContentAdapter.submitContent(articles)
    }
}
