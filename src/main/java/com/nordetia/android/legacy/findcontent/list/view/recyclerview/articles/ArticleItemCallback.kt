package com.nordetia.android.legacy.findcontent.list.view.recyclerview.articles

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO

import javax.inject.Inject

/**
 * Articles are the same row when their ids match; the row is redrawn when any field changed.
 */
class ArticleItemCallback @Inject constructor() : DiffUtil.ItemCallback<ArticleDTO>() {

    override fun areItemsTheSame(oldItem: ArticleDTO, newItem: ArticleDTO): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ArticleDTO, newItem: ArticleDTO): Boolean =
        oldItem == newItem
}
