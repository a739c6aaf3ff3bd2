/*
 * Renders ArticleDTO rows for a RecyclerView, using ArticleItemCallback to diff submitted lists.
 * The adapter keeps one DateTimeUtils shared by every bind, and onBindViewHolder hands each row
 * the image loader, the date helpers, a text formatter and the click callback.
 */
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


class FindContentListAdapter :
    ListAdapter<ArticleDTO, FindContentListViewHolder>(ArticleItemCallback()) {

    private val dateTimeUtils = DateTimeUtils()

    /**
     * Must be assigned before the first bind, because reading an uninitialized lateinit property
     * throws.
     */
    lateinit var imageLoader: ImageLoader
    var onContentClicked: (ArticleDTO) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindContentListViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.calendar_find_content_list_item, parent, false)

        return FindContentListViewHolder(view)
    }

    override fun onBindViewHolder(holder: FindContentListViewHolder, position: Int) {
        val article = getItem(position)
        // A new TextFormatter is built on each bind from the row's context.
        holder.bind(article, imageLoader, dateTimeUtils, TextFormatter(holder.itemView.context, dateTimeUtils), onContentClicked)
    }
}
