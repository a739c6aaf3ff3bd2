/*
 * Holds the partial-change data the adapter's payload bind reads: new keyword row state, or new
 * header bulk mode data.
 */
package com.nordetia.android.inbox.filter.view.brandkeywords.recyclerview

import com.nordetia.android.inbox.filter.view.brandkeywords.InboxFilterKeywordsUIData

sealed class InboxFilterKeywordsChangePayload {
    data class KeywordChangePayLoad(
        val keywordData: InboxFilterKeywordsUIData.KeywordData
    ) : InboxFilterKeywordsChangePayload()

    data class HeaderChangePayload(
        val bulkData: InboxFilterKeywordsUIData.BulkModeData
    ) : InboxFilterKeywordsChangePayload()
}
