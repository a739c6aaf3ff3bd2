/*
 * Returns a copy of the request data whose targeting holds the three given values, any of which
 * may be null.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.models.FacebookFeedTargeting
import com.nordetia.android.legacy.models.FacebookTargeting

internal class ComposeApiRequestProviderFeedRequestDataBuilderBuildTargetingFlowClosure :
    suspend (ComposeRequestData, FacebookFeedTargeting?, FacebookTargeting?, String?) -> ComposeRequestData {
    override suspend fun invoke(
        requestData: ComposeRequestData,
        feedTargeting: FacebookFeedTargeting?,
        locationTargeting: FacebookTargeting?,
        airTableNames: String?,
    ): ComposeRequestData {
        // A new Targeting is built on every call, so targeting already on requestData is dropped
        // rather than merged.
        return requestData.copy(
            targeting = ComposeRequestData.Targeting(
                facebookFeedTargeting = feedTargeting,
                facebookTargeting = locationTargeting,
                linkedInTargeting = airTableNames,
            ),
        )
    }
}
