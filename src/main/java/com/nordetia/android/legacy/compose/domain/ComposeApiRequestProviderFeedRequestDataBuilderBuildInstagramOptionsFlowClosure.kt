/*
 * Attaches Instagram option data, which is the first-comment flag plus an optional link, to a
 * compose request when any selected network reports isInstagram, and otherwise returns the request
 * unchanged.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.instagramoption.data.dto.InstagramSproutLink

internal class ComposeApiRequestProviderFeedRequestDataBuilderBuildInstagramOptionsFlowClosure :
    suspend (ComposeRequestData, List<Network>, Boolean, InstagramSproutLink?) -> ComposeRequestData {

    override suspend fun invoke(
        request: ComposeRequestData,
        networks: List<Network>,
        firstComment: Boolean,
        instagramSproutLink: InstagramSproutLink?
    ): ComposeRequestData {
        if (networks.any { it.isInstagram() }) {
            return request.copy(
                instagramOptionsData = ComposeRequestData.InstagramOptionsData(
                    firstComment,
                    instagramSproutLink?.link
                )
            )
        }
        return request
    }
}
