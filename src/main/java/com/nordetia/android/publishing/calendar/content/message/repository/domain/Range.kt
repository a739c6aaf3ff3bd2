/*
 * Holds a lower and an upper DateTime as one value.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain

import org.joda.time.DateTime

data class Range(
    val lower: DateTime,
    val upper: DateTime
)
