/*
 * Sets the repost part of compose request data, returning a copy in which any earlier repost data
 * is replaced.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.compose.repository.domain.RepostMetaData

internal class ComposeApiRequestProviderFeedRequestDataBuilderBuildRetweetFlowClosure :
    suspend (ComposeRequestData, String?, RepostMetaData?) -> ComposeRequestData {
    override suspend fun invoke(
        requestData: ComposeRequestData,
        listingId: String?,
        retweetData: RepostMetaData?,
    ): ComposeRequestData {
        // A null retweetData leaves the attachment URL null, while listingId becomes the repost id
        // even when it is null.
        return requestData.copy(
            repostData = ComposeRequestData.RepostData(
                repostId = listingId,
                xAttachmentUrl = retweetData?.attachmentUrl,
            ),
        )
    }
}
