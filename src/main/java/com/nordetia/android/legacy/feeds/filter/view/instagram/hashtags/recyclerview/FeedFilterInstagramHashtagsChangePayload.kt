/*
 * Carries the new data that DiffUtil hands to the adapter's partial rebind: keyword rows get the
 * whole new keyword item, and headers get only their new bulk mode data.
 */
package com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags.recyclerview

import com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsUIData

sealed class FeedFilterInstagramHashtagsChangePayload {
    data class InstagramHashtagChangePayload(
        val data: FeedFilterInstagramHashtagsUIData.KeywordData
    ) : FeedFilterInstagramHashtagsChangePayload()

    data class HeaderChangePayLoad(
        val bulkModeData: FeedFilterInstagramHashtagsUIData.BulkModeData
    ) : FeedFilterInstagramHashtagsChangePayload()
}
