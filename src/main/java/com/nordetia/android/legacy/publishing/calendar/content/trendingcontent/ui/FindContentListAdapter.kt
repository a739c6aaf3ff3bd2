package com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.list.view.recyclerview.articles.ArticleItemCallback
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.TextFormatter

import javax.inject.Inject

class FindContentListAdapter @Inject constructor(
    val layoutInflater: LayoutInflater,
    private val dateTimeUtils: DateTimeUtils,
    private val textFormatter: TextFormatter,
    diffCallback: ArticleItemCallback
) :
    ListAdapter<ArticleDTO, FindContentListViewHolder>(diffCallback) {

    /**
     * Must be assigned before the first bind, or binding throws because the property is
     * uninitialized.
     */
    lateinit var imageLoader: ImageLoader
    /**
     * Defaults to a no-op, so clicks are ignored until a handler is assigned.
     */
    var onContentClicked: (ArticleDTO) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindContentListViewHolder {
        val view =
            layoutInflater.inflate(R.layout.calendar_find_content_list_item, parent, false)

        return FindContentListViewHolder(view)
    }

    /**
     * The helpers are passed into each bind rather than held by the holder, so every row uses the
     * adapter's current image loader and click handler.
     */
    override fun onBindViewHolder(holder: FindContentListViewHolder, position: Int) {
        val article = getItem(position)
        holder.bind(article, imageLoader, dateTimeUtils, textFormatter, onContentClicked)
    }
}
