/*
 * Compares the calendar day of two Joda-Time DateTime values.
 */
@file:JvmName("DateTimeExtensions")

package com.nordetia.android.extensions

import org.joda.time.DateTime

/**
 * Joda equality also compares chronology and zone.
 */
fun DateTime.hasSameDateAs(dateTime: DateTime): Boolean = withTimeAtStartOfDay() == dateTime.withTimeAtStartOfDay()
