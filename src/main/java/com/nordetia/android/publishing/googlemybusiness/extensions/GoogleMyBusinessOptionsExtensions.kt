/*
 * Converts post options between the domain model and the API model, in both directions. Post and
 * button types travel as their apiParam strings and are resolved back through
 * OptionsType.findType. Event dates travel as maps of day, month and year keyed by string, and
 * separate hour and minute maps are added only when times are included.
 */
package com.nordetia.android.publishing.googlemybusiness.extensions

import com.nordetia.android.publishing.googlemybusiness.domain.EventOptions
import com.nordetia.android.publishing.googlemybusiness.domain.EventOptionsApi
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptionsApi
import com.nordetia.android.publishing.googlemybusiness.domain.OptionsType
import org.joda.time.DateTime

/**
 * Both directions share these map keys, so toApi writes each entry under the same key the reverse
 * conversion reads it from.
 */
private const val MINUTE = "minute"
private const val HOUR = "hour"
private const val DAY = "day"
private const val MONTH = "month"
private const val YEAR = "year"

/**
 * The button link is sent as its string form or as null. When includeTimes is false, both time
 * maps are null and the API model carries dates only.
 */
fun GoogleMyBusinessOptions.toApi() = GoogleMyBusinessOptionsApi(
    postType.apiParam,
    buttonType.apiParam,
    buttonLink?.toString(),
    eventOptions?.let { event ->
        EventOptionsApi(
            event.title.toString(),
            mapOf(
                DAY to event.startDate.dayOfMonth,
                MONTH to event.startDate.monthOfYear,
                YEAR to event.startDate.year),
            mapOf(
                DAY to event.endDate.dayOfMonth,
                MONTH to event.endDate.monthOfYear,
                YEAR to event.endDate.year),
            if (event.includeTimes) mapOf(
                MINUTE to event.startDate.minuteOfHour,
                HOUR to event.startDate.hourOfDay
            ) else null,
            if (event.includeTimes) mapOf(
                MINUTE to event.endDate.minuteOfHour,
                HOUR to event.endDate.hourOfDay
            ) else null
        )
    }
)

fun GoogleMyBusinessOptionsApi.toGoogleMyBusinessOptions(): GoogleMyBusinessOptions {

  return GoogleMyBusinessOptions(
      OptionsType.findType(OptionsType.PostOptionsType.types, post_type) as OptionsType.PostOptionsType,
      OptionsType.findType(OptionsType.ButtonOptionsType.types, button_type) as OptionsType.ButtonOptionsType,
      button_link,
      event_options?.let {
        // Each missing map entry becomes 0. For example, a dates-only event has null time maps, so
        // both DateTimes get hour 0 and minute 0 and includeTimes comes back false. It is true
        // only when both time maps hold an hour key.
        EventOptions(
            DateTime(
                it.start_date[YEAR] ?: 0,
                it.start_date[MONTH] ?: 0,
                it.start_date[DAY] ?: 0,
                it.start_time?.get(HOUR) ?: 0,
                it.start_time?.get(MINUTE) ?: 0
            ),
            DateTime(
                it.end_date[YEAR] ?: 0,
                it.end_date[MONTH] ?: 0,
                it.end_date[DAY] ?: 0,
                it.end_time?.get(HOUR) ?: 0,
                it.end_time?.get(MINUTE) ?: 0
            ),
            it.event_title,
            it.start_time?.containsKey(HOUR) == true && it.end_time?.containsKey(HOUR) == true
        )
      }
  )
}
