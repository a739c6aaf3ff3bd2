/*
 * Holds the access token, feature flags and last update time as plain fields, defaulting to empty,
 * null and zero.
 */
package com.nordetia.mobile.commons.global

import com.nordetia.mobile.commons.models.MobileFeatures

internal object MobileCommonsGlobalData {
    var accessToken: String = ""
    var featureFlags: MobileFeatures? = null
    var featureFlagsLastUpdated: Long = 0
}
