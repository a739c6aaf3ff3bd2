/*
 * Holds a lower and an upper Joda-Time DateTime bound.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain

import org.joda.time.DateTime

data class Range(
    val lower: DateTime,
    val upper: DateTime
)
