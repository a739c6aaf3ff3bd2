/*
 * Payloads that a list diff hands to the adapter, so a changed header or keyword row can be
 * rebound from its new data alone.
 */
package com.nordetia.android.legacy.inbox.filter.view.brandkeywords.recyclerview

import com.nordetia.android.legacy.inbox.filter.view.brandkeywords.InboxFilterKeywordsUIData

sealed class InboxFilterKeywordsChangePayload {
    data class HeaderChangePayload(val bulkData: InboxFilterKeywordsUIData.BulkModeData) :
        InboxFilterKeywordsChangePayload()

    data class KeywordChangePayLoad(val keywordData: InboxFilterKeywordsUIData.KeywordData) :
        InboxFilterKeywordsChangePayload()
}
