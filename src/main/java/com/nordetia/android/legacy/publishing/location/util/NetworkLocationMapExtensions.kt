/*
 * Helpers over a per-network location map: one reports whether any network holds a location, the
 * other returns the first value, null when empty.
 */
package com.nordetia.android.legacy.publishing.location.util

import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.socialnetworks.SocialEnum

fun Map<SocialEnum, LocationItem?>.containsAnyLocation(): Boolean {
    return values.any { it != null }
}

fun Map<SocialEnum, LocationItem?>.getFirstLocation(): LocationItem? {
    return values.firstOrNull()
}
