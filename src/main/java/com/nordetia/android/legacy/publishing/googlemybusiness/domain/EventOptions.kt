/*
 * Holds an event's start and end, its title and whether times apply.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.domain

import org.joda.time.DateTime

data class EventOptions(
    val startDate: DateTime,
    val endDate: DateTime,
    val title: CharSequence,
    val includeTimes: Boolean
)
