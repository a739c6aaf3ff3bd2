/*
 * Converts publishing options between the domain model and its API form in both directions. Event
 * dates travel as day, month and year maps, and times as hour and minute maps that exist only when
 * times are included.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.extensions

import com.nordetia.android.legacy.publishing.googlemybusiness.domain.EventOptions
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.EventOptionsApi
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptionsApi
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.OptionsType
import org.joda.time.DateTime

/**
 * Post and button types go out as their apiParam values, and the link becomes a string or stays
 * null.
 */
fun GoogleMyBusinessOptions.toApi() = GoogleMyBusinessOptionsApi(
  postType.apiParam,
  buttonType.apiParam,
  button_link = buttonLink?.toString(),
  event_options = eventOptions?.toApi(),
)

/**
 * Each type string is resolved through findType against its kind's list and cast to that subtype;
 * event options convert only when present.
 */
fun GoogleMyBusinessOptionsApi.toGoogleMyBusinessOptions() = GoogleMyBusinessOptions(
  OptionsType.findType(
    OptionsType.PostOptionsType.types,
    post_type,
  ) as OptionsType.PostOptionsType,
  OptionsType.findType(
    OptionsType.ButtonOptionsType.types,
    button_type,
  ) as OptionsType.ButtonOptionsType,
  buttonLink = button_link,
  event_options?.toEventOptions(),
)

private fun EventOptions.toApi(): EventOptionsApi {
  // Without includeTimes both time maps are null, so a 14:30 start goes out as its date alone.
  val startTime = if (includeTimes) {
    mapOf(
      MINUTE to startDate.minuteOfHour,
      HOUR to startDate.hourOfDay,
    )
  } else {
    null
  }

  val endTime = if (includeTimes) {
    mapOf(
      MINUTE to endDate.minuteOfHour,
      HOUR to endDate.hourOfDay,
    )
  } else {
    null
  }
  return EventOptionsApi(
    title.toString(),
    mapOf(
      DAY to startDate.dayOfMonth,
      MONTH to startDate.monthOfYear,
      YEAR to startDate.year,
    ),
    mapOf(
      DAY to endDate.dayOfMonth,
      MONTH to endDate.monthOfYear,
      YEAR to endDate.year,
    ),
    startTime,
    endTime,
  )
}

private fun EventOptionsApi.toEventOptions(): EventOptions {
  // Joda's DateTime takes year, month, day, hour and minute in the default time zone; a missing
  // time map yields midnight.
  val startDate = DateTime(
    this.start_date[YEAR] ?: 0,
    this.start_date[MONTH] ?: 0,
    this.start_date[DAY] ?: 0,
    this.start_time?.get(HOUR) ?: 0,
    this.start_time?.get(MINUTE) ?: 0,
  )
  val endDate = DateTime(
    this.end_date[YEAR] ?: 0,
    this.end_date[MONTH] ?: 0,
    this.end_date[DAY] ?: 0,
    this.end_time?.get(HOUR) ?: 0,
    this.end_time?.get(MINUTE) ?: 0,
  )
  // includeTimes is not sent but inferred: true only when both time maps exist and each holds an
  // hour key.
  return EventOptions(
    startDate,
    endDate,
    event_title,
    includeTimes = this.start_time?.containsKey(
      HOUR,
    ) == true && this.end_time?.containsKey(
      HOUR,
    ) == true,
  )
}

private const val DAY = "day"
private const val HOUR = "hour"
private const val MINUTE = "minute"
private const val MONTH = "month"
private const val YEAR = "year"
