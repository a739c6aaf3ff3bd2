/*
 * Carries only the changed part of a row from the item callback's getChangePayload to the
 * adapter's partial bind. For a header this is the new bulk-action data, and for a keyword row it
 * is the whole new keyword data.
 */
package com.nordetia.android.feeds.filter.view.instagram.hashtags.recyclerview

import com.nordetia.android.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsUIData

sealed class FeedFilterInstagramHashtagsChangePayload {
    data class HeaderChangePayLoad(val bulkModeData: FeedFilterInstagramHashtagsUIData.BulkModeData) :
        FeedFilterInstagramHashtagsChangePayload()

    data class InstagramHashtagChangePayload(val data: FeedFilterInstagramHashtagsUIData.KeywordData) :
        FeedFilterInstagramHashtagsChangePayload()
}
