/*
 * Returns a copy of the compose request with its locations replaced by the given per-network map,
 * without filtering by the selected networks.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal class ComposeApiRequestProviderFeedRequestDataBuilderBuildLocationsFlowClosure :
    suspend (ComposeRequestData, Map<SocialEnum, LocationItem>) -> ComposeRequestData {

    override suspend fun invoke(
        request: ComposeRequestData,
        locations: Map<SocialEnum, LocationItem>
    ): ComposeRequestData {
        return request.copy(locations = locations)
    }
}
