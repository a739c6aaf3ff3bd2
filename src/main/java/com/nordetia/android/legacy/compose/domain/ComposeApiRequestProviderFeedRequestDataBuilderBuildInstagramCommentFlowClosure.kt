/*
 * Copies a first-comment text onto a compose request only when at least one selected network
 * reports isInstagram, and otherwise returns the request unchanged.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.models.Network

internal class ComposeApiRequestProviderFeedRequestDataBuilderBuildInstagramCommentFlowClosure :
    suspend (ComposeRequestData, List<Network>, String?) -> ComposeRequestData {

    override suspend fun invoke(
        request: ComposeRequestData,
        networks: List<Network>,
        comment: String?
    ): ComposeRequestData {
        if (networks.any { it.isInstagram() }) {
            return request.copy(instagramFirstComment = comment)
        }
        return request
    }
}
