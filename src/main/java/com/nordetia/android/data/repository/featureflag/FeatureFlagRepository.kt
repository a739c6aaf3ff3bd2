/*
 * Contract for clearing feature flags and reading them once or as a flow.
 */
package com.nordetia.android.data.repository.featureflag

import com.nordetia.mobile.commons.models.MobileFeatures
import kotlinx.coroutines.flow.Flow

interface FeatureFlagRepository {

    suspend fun deleteAll()

    suspend fun getFeatureFlags(): MobileFeatures

    val featureFlagsFlow: Flow<MobileFeatures>
}
