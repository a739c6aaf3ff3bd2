/*
 * Tells the hashtag filter list's diff which rows are the same row and what changed in them.
 * Headers match by title and keywords by keyword id, and rows of different kinds never match. For
 * matched rows, only the bulk action title resource or the selection flag counts as a content
 * change. That change is sent as a payload holding the new data, for a partial rebind.
 */
package com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsUIData

import javax.inject.Inject

class FeedFilterInstagramHashtagsItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<FeedFilterInstagramHashtagsUIData>() {

    override fun areItemsTheSame(
        oldItem: FeedFilterInstagramHashtagsUIData,
        newItem: FeedFilterInstagramHashtagsUIData
    ) = when {
        oldItem is FeedFilterInstagramHashtagsUIData.HeaderData && newItem is FeedFilterInstagramHashtagsUIData.HeaderData -> {
            oldItem.title == newItem.title
        }
        oldItem is FeedFilterInstagramHashtagsUIData.KeywordData && newItem is FeedFilterInstagramHashtagsUIData.KeywordData -> {
            oldItem.keyword.id == newItem.keyword.id
        }
        else -> false
    }

    /**
     * Other fields of matched rows are not compared, so a change only in them triggers no rebind.
     */
    override fun areContentsTheSame(
        oldItem: FeedFilterInstagramHashtagsUIData,
        newItem: FeedFilterInstagramHashtagsUIData
    ) = when {
        oldItem is FeedFilterInstagramHashtagsUIData.HeaderData && newItem is FeedFilterInstagramHashtagsUIData.HeaderData -> {
            oldItem.bulkModeData.bulkActionTitleResId == newItem.bulkModeData.bulkActionTitleResId
        }
        oldItem is FeedFilterInstagramHashtagsUIData.KeywordData && newItem is FeedFilterInstagramHashtagsUIData.KeywordData -> {
            oldItem.isSelected == newItem.isSelected
        }
        else -> false
    }

    /**
     * DiffUtil calls this only for rows that the checks above found to be the same row with
     * changed contents; null asks the adapter for a full rebind.
     */
    override fun getChangePayload(
        oldItem: FeedFilterInstagramHashtagsUIData,
        newItem: FeedFilterInstagramHashtagsUIData
    ): Any? = when {
        oldItem is FeedFilterInstagramHashtagsUIData.HeaderData && newItem is FeedFilterInstagramHashtagsUIData.HeaderData -> {
            FeedFilterInstagramHashtagsChangePayload.HeaderChangePayLoad(newItem.bulkModeData)
        }
        oldItem is FeedFilterInstagramHashtagsUIData.KeywordData && newItem is FeedFilterInstagramHashtagsUIData.KeywordData -> {
            FeedFilterInstagramHashtagsChangePayload.InstagramHashtagChangePayload(newItem)
        }
        else -> null
    }
}
