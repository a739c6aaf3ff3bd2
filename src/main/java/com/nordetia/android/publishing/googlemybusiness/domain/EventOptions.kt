/*
 * Holds an event's start and end, title, and whether times are included.
 */
package com.nordetia.android.publishing.googlemybusiness.domain

import org.joda.time.DateTime

data class EventOptions(
        val startDate: DateTime,
        val endDate: DateTime,
        val title: CharSequence,
        val includeTimes: Boolean
)
