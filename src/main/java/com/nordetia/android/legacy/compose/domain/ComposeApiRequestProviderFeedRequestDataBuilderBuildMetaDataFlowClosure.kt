/*
 * Returns a copy of the compose request carrying the given link metadata, so passing null clears
 * any metadata already set.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData

internal class ComposeApiRequestProviderFeedRequestDataBuilderBuildMetaDataFlowClosure :
    suspend (ComposeRequestData, LinkMetaData?) -> ComposeRequestData {

    override suspend fun invoke(
        request: ComposeRequestData,
        metaData: LinkMetaData?
    ): ComposeRequestData {
        return request.copy(linkMetaData = metaData)
    }
}
