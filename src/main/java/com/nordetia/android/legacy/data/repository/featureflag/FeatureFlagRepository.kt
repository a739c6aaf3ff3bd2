/*
 * Declares how callers read feature flags, either once as a suspend call or as a Flow, and how
 * they clear stored flag data.
 */
package com.nordetia.android.legacy.data.repository.featureflag

import com.nordetia.mobile.commons.models.MobileFeatures
import kotlinx.coroutines.flow.Flow

@Deprecated("Avoid using feature flags from this repository. Feature flags should be pulled from Remote Config " +
        "& consumed directly/in a shared UseCase.")
interface FeatureFlagRepository {

    /**
     * Emits the flags that getFeatureFlags would return.
     */
    fun getFeatureFlagsFlow(): Flow<MobileFeatures>

    /**
     * Fetch the actual feature flags data from the API
     */
    suspend fun getFeatureFlags(): MobileFeatures

    suspend fun deleteAll()
}
