/*
 * Converts the draft API response into the domain DraftResult. The drafts list goes through
 * toPublishingMessage, and the optional actions block is reduced to an Action that carries the
 * fetch_page URL.
 */
package com.nordetia.android.legacy.publishing.draft.data.mapper

import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.publishing.draft.data.model.DraftActions
import com.nordetia.android.legacy.publishing.draft.data.model.DraftPubPostApiResponse
import com.nordetia.android.legacy.publishing.draft.domain.model.DraftResult
import com.nordetia.android.legacy.publishing.streams.data.mapper.toPublishingMessage

fun DraftPubPostApiResponse.toExternal(): DraftResult {
    // A missing data block yields an empty list rather than null.
    val drafts = data?.drafts?.toPublishingMessage() ?: emptyList()
    val action: Action? = draftActions?.let { draftAction ->
        draftAction.toActions()
    }
    return DraftResult(
        publishingMessage = drafts,
        actions = action,
    )
}

fun DraftActions.toActions(): Action {
    return Action().apply {
        url = this@toActions.fetchPage.url
    }
}
