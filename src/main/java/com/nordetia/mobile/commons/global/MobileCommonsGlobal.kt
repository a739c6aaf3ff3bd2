/*
 * Holds the shared access token and feature flag state, each delegated to Synchronize; flags count
 * as loaded once non-null.
 */
package com.nordetia.mobile.commons.global

import com.nordetia.mobile.commons.models.MobileFeatures
import com.nordetia.mobile.commons.util.Synchronize

object MobileCommonsGlobal {
    var accessToken by Synchronize("")
    var featureFlags by Synchronize<MobileFeatures?>(null)
    var featureFlagsLastUpdatedEpoch by Synchronize(0L)
    val areFeatureFlagsLoaded get() = featureFlags != null
}
