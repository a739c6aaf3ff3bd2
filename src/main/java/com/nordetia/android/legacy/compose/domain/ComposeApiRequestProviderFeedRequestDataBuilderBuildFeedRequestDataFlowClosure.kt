/*
 * Sets Google My Business options on a compose request only when the selected networks call for
 * them, and otherwise passes the request through.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal class ComposeApiRequestProviderFeedRequestDataBuilderBuildFeedRequestDataFlowClosure :
    suspend (ComposeRequestData, List<Network>, GoogleMyBusinessOptions?) -> ComposeRequestData {

    override suspend fun invoke(
        request: ComposeRequestData,
        networks: List<Network>,
        options: GoogleMyBusinessOptions?
    ): ComposeRequestData {
        // Options only apply when a Google My Business network is selected
        if (networks.any { it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS }) {
            // A null options argument still overwrites any earlier value when the network is
            // present.
            return request.copy(googleMyBusinessOptions = options)
        }
        // With no matching network, including an empty list, earlier options on the request are
        // kept.
        return request
    }
}
