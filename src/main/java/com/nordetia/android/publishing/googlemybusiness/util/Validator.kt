/*
 * Derives the current validation errors for the post options and reports whether there are none
 * back to the options repository. Errors are recomputed on every emission of either the options or
 * the selected date-time list, because switchMap re-subscribes to the time list for each new
 * options value. Each pass builds a fresh set, so an error that no longer applies drops out on the
 * next emission.
 */
package com.nordetia.android.publishing.googlemybusiness.util

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.extensions.hasSameDateAs
import com.nordetia.android.publishing.datetimepicker.repository.TimeListRepository
import com.nordetia.android.publishing.googlemybusiness.domain.OptionsType
import com.nordetia.android.publishing.googlemybusiness.repository.GoogleMyBusinessOptionsRepository
import javax.inject.Inject

class Validator @Inject constructor(
    googleMyBusinessOptionsRepository: GoogleMyBusinessOptionsRepository,
    timeListRepository: TimeListRepository
) {
    /**
     * A post type other than Basic requires an event title, and a button type other than None
     * requires a link.
     */
    private val validOptionsType = listOf<OptionsType>(
        OptionsType.PostOptionsType.Basic,
        OptionsType.ButtonOptionsType.None
    )

    val errors: LiveData<Set<Error>> =
        googleMyBusinessOptionsRepository.options
            .switchMap { options ->
                timeListRepository.selectedDateTimeList.map { times ->
                    mutableSetOf<Error>()
                        .apply {
                            if (!validOptionsType.contains(options.postType)) {
                                options.eventOptions?.let {
                                    if (it.title.isBlank()) {
                                        add(Error.EventTitle)
                                    }
                                }
                            }

                            if (!validOptionsType.contains(options.buttonType)) {
                                // The link is trimmed before it is matched against
                                // Patterns.WEB_URL, so surrounding spaces pass; a null or blank
                                // link fails outright.
                                if (options.buttonLink.isNullOrBlank() || !Patterns.WEB_URL.matcher(options.buttonLink.trim()).matches()) {
                                    add(Error.ButtonLink)
                                }
                            }

                            options.eventOptions?.let {
                                // With any selected times, an end date before the latest one
                                // fails, e.g. latest 18:00 and end 17:00 gives EndBeforeScheduled;
                                // only an empty time list compares the end date with now instead.
                                if (times.max()?.let { maxTime -> it.endDate.isBefore(maxTime) } == true) {
                                    add(Error.DateTime.EndBeforeScheduled)
                                }
                                else if (times.max() == null && it.endDate.isBeforeNow) {
                                    add(Error.DateTime.EndDatePast)
                                }

                                if (it.startDate.isAfter(it.endDate)) {
                                    add(Error.DateTime.EndBeforeStartDate)
                                }

                                // When hasSameDateAs holds and times are included, an end equal to
                                // the start fails too, e.g. 10:00 to 10:00; without times this
                                // case always adds MissingTimes.
                                if (it.startDate.hasSameDateAs(it.endDate)) {
                                    if (it.includeTimes) {
                                        if (
                                            it.startDate.isAfter(it.endDate) || it.startDate.isEqual(it.endDate)
                                        ) {
                                            add(Error.DateTime.EndBeforeStartTime)
                                        }
                                    } else {
                                        add(Error.DateTime.MissingTimes)
                                    }
                                }
                            }

                            // Runs after every check, so the repository flag matches the set
                            // emitted next.
                            googleMyBusinessOptionsRepository.setHasValidOptions(isEmpty())
                        }
                        .toSet()
                }
            }
}
