/*
 * Wraps MobileFeatures for display: flag entries become items sorted by name, alongside the
 * funhouse flag.
 */
package com.nordetia.mobile.commons.featureflags

import com.nordetia.mobile.commons.models.MobileFeatures

class FeatureFlagsViewContent(val features: MobileFeatures) {
    val featureList: List<FeatureFlagItem> = features.feature_flags.map {
        FeatureFlagItem(it.key, it.value)
    }.sortedBy { it.name }

    val isUserInFunhouse: Boolean = features.in_funhouse

    /**
     * Read once at construction, so later repository updates do not change it.
     */
    val lastModified: Long = FeatureFlagsRepository.dataStoreLastModifiedEpoch
}
