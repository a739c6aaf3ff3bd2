/*
 * Tells DiffUtil how to compare two lists of hashtag filter rows. Headers are matched by title and
 * keywords by keyword id. A matched header counts as unchanged when its bulk-action title resource
 * is equal, and a matched keyword when its selection is equal. For a changed row, the payload
 * holds the new data, so the adapter redraws just that part.
 */
package com.nordetia.android.feeds.filter.view.instagram.hashtags.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsUIData
import javax.inject.Inject

class FeedFilterInstagramHashtagsItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<FeedFilterInstagramHashtagsUIData>() {
    override fun areItemsTheSame(
        oldItem: FeedFilterInstagramHashtagsUIData,
        newItem: FeedFilterInstagramHashtagsUIData
    ): Boolean {
        // Rows of different kinds never match. A header is never the same item as a keyword, even
        // if they share a title.
        return when (oldItem) {
            is FeedFilterInstagramHashtagsUIData.HeaderData -> when (newItem) {
                is FeedFilterInstagramHashtagsUIData.HeaderData -> oldItem.title == newItem.title
                else -> false
            }
            is FeedFilterInstagramHashtagsUIData.KeywordData -> when (newItem) {
                is FeedFilterInstagramHashtagsUIData.KeywordData -> oldItem.keyword.id == newItem.keyword.id
                else -> false
            }
        }
    }

    /**
     * No other fields are compared. For example, a header whose icon changes while its bulk-action
     * title resource stays the same counts as unchanged and is not rebound.
     */
    override fun areContentsTheSame(
        oldItem: FeedFilterInstagramHashtagsUIData,
        newItem: FeedFilterInstagramHashtagsUIData
    ): Boolean {
        return when (oldItem) {
            is FeedFilterInstagramHashtagsUIData.HeaderData -> when (newItem) {
                is FeedFilterInstagramHashtagsUIData.HeaderData -> oldItem.bulkModeData.bulkActionTitleResId == newItem.bulkModeData.bulkActionTitleResId
                else -> false
            }
            is FeedFilterInstagramHashtagsUIData.KeywordData -> when (newItem) {
                is FeedFilterInstagramHashtagsUIData.KeywordData -> oldItem.isSelected == newItem.isSelected
                else -> false
            }
        }
    }

    /**
     * For example, if keyword id 7 goes from unselected to selected, the payload carries
     * isSelected true. The adapter then ticks the checkbox, and the next click sends false. The
     * null branches cover pairs of different kinds, and for those the adapter binds from scratch.
     */
    override fun getChangePayload(
        oldItem: FeedFilterInstagramHashtagsUIData,
        newItem: FeedFilterInstagramHashtagsUIData
    ): Any? {
        return when (oldItem) {
            is FeedFilterInstagramHashtagsUIData.HeaderData -> when (newItem) {
                is FeedFilterInstagramHashtagsUIData.HeaderData -> FeedFilterInstagramHashtagsChangePayload.HeaderChangePayLoad(
                    newItem.bulkModeData
                )
                else -> null
            }

            is FeedFilterInstagramHashtagsUIData.KeywordData -> when (newItem) {
                is FeedFilterInstagramHashtagsUIData.KeywordData -> FeedFilterInstagramHashtagsChangePayload.InstagramHashtagChangePayload(
                    newItem
                )
                else -> null
            }
        }
    }
}
