/*
 * Recomputes the set of validation errors whenever either the post options or the list of selected
 * schedule dates changes. switchMap re-subscribes to the date list for each new options value, and
 * map rebuilds the set from scratch on every emission, so earlier errors never carry over. Each
 * rebuild also reports back to the options repository whether the options are valid.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.util

import android.util.Patterns
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.legacy.extensions.hasSameDateAs
import com.nordetia.android.legacy.publishing.datetimepicker.repository.TimeListRepository
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.OptionsType
import com.nordetia.android.legacy.publishing.googlemybusiness.repository.GoogleMyBusinessOptionsRepository
import javax.inject.Inject

class Validator @Inject constructor(
    googleMyBusinessOptionsRepository: GoogleMyBusinessOptionsRepository,
    timeListRepository: TimeListRepository
) {

    // Post and button types that need no further validation
    private val validOptionsType = listOf(
        OptionsType.PostOptionsType.Basic,
        OptionsType.ButtonOptionsType.None
    )

    val errors = googleMyBusinessOptionsRepository.getOptions().switchMap { options ->
        timeListRepository.selectedDateTimeList.map { scheduledDates ->
            val errors = mutableSetOf<Error>()
            // The title is checked only when the post type is not Basic and event options exist;
            // an empty or whitespace-only title fails.
            if (!validOptionsType.contains(options.postType) && options.eventOptions != null && options.eventOptions.title.isBlank()) {
                errors.add(Error.EventTitle)
            }

            // Unless the button type is None, a missing, blank or non-URL link fails; the link is
            // trimmed first, so surrounding spaces alone do not fail the URL pattern.
            if (!validOptionsType.contains(options.buttonType) && (options.buttonLink.isNullOrBlank() || !Patterns.WEB_URL.matcher(
                    options.buttonLink.trim()
                ).matches())
            ) {
                errors.add(Error.ButtonLink)
            }

            options.eventOptions?.let { event ->
                val latestScheduledDate = scheduledDates.maxOrNull()
                if (latestScheduledDate == null) {
                    if (event.endDate.isBeforeNow) errors.add(Error.DateTime.EndDatePast)
                } else {
                    if (event.endDate.isBefore(latestScheduledDate)) errors.add(Error.DateTime.EndBeforeScheduled)
                }

                if (event.startDate.isAfter(event.endDate)) errors.add(Error.DateTime.EndBeforeStartDate)

                // A same-day event must include times, and its start must be strictly before its
                // end; a start after the end adds both this error and EndBeforeStartDate.
                if (event.startDate.hasSameDateAs(event.endDate)) {
                    if (event.includeTimes) {
                        if (event.startDate.isAfter(event.endDate) || event.startDate.isEqual(
                                event.endDate
                            )
                        ) errors.add(
                            Error.DateTime.EndBeforeStartTime
                        )
                    } else {
                        errors.add(Error.DateTime.MissingTimes)
                    }
                }
            }

            googleMyBusinessOptionsRepository.setHasValidOptions(errors.isEmpty())

            errors.toSet()
        }
    }
}
