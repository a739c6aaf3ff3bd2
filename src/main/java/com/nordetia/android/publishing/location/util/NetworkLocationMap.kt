@file:JvmName("NetworkLocationMap")

package com.nordetia.android.publishing.location.util

import com.nordetia.android.publishing.location.repository.domain.LocationItem
import com.nordetia.android.socialnetworks.Social

/*
 * Returns true if the Map of Network to LocationItem contains any LocationItem
 */
fun MutableMap<Social, LocationItem>.containsAnyLocation() = values.any { it != null }

/**
 * @return the first LocationItem, or null if there is none.
 */
fun MutableMap<Social, LocationItem>.getFirstLocation() = values.firstOrNull()
