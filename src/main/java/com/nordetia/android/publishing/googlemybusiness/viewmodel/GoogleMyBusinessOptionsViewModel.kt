/*
 * Mirrors an options object from a repository into LiveData streams for an editing screen: post
 * type, button type and link, event title, event date and time text, the include-times flag, and
 * lists of available types with the current one marked. Each edit method copies the last received
 * options with one field changed and hands the copy to setTempOptions. The repository's options
 * stream then flows back through the shared map, which refreshes currentOptions and every derived
 * value. Edit methods read currentOptions, so they need the options stream to have emitted to an
 * active observer first. saveOptions and discardOptions only delegate to the repository.
 */
package com.nordetia.android.publishing.googlemybusiness.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.nordetia.android.publishing.googlemybusiness.domain.EventOptions
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.publishing.googlemybusiness.domain.OptionsType
import com.nordetia.android.publishing.googlemybusiness.domain.OptionsType.ButtonOptionsType
import com.nordetia.android.publishing.googlemybusiness.domain.OptionsType.PostOptionsType
import com.nordetia.android.publishing.googlemybusiness.domain.OptionsTypeData
import com.nordetia.android.publishing.googlemybusiness.util.Error
import com.nordetia.android.publishing.googlemybusiness.util.Validator
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.util.DateTimeUtils
import javax.inject.Inject
import org.joda.time.DateTime

class GoogleMyBusinessOptionsViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    private val dateTimeUtils: DateTimeUtils,
    validator: Validator
): ViewModel() {
    /**
     * Assigned only inside the options map, so reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentOptions: GoogleMyBusinessOptions

    /**
     * Passed straight through from the validator; nothing here writes to it.
     */
    val errors: LiveData<Set<Error>> = validator.errors

    // Shared source for all derived values; keeps currentOptions in sync with the repository
    private val options: LiveData<GoogleMyBusinessOptions> =
        publishingManager.googleMyBusinessOptionsRepository.options.map { postOptions ->
            currentOptions = postOptions
            currentOptions
        }

    /**
     * distinctUntilChanged stops edits to other fields, such as typing a title, from re-running
     * showEventOptions and rebuilding availablePostTypes.
     */
    val selectedPostType: LiveData<OptionsType.PostOptionsType> =
        options
        .map { it.postType }
        .distinctUntilChanged()

    val showEventOptions: LiveData<Boolean> =
        selectedPostType.map { it == OptionsType.PostOptionsType.Event }.distinctUntilChanged()

    val selectedButtonType: LiveData<OptionsType.ButtonOptionsType> =
        options.map { it.buttonType }
            .distinctUntilChanged()

    /**
     * No distinctUntilChanged, so switching between two non-None button types emits true again.
     */
    val showButtonLink: LiveData<Boolean> =
        selectedButtonType.map { it != OptionsType.ButtonOptionsType.None }

    /**
     * A null link is shown as an empty string, so the view never receives null.
     */
    val selectedButtonLink: LiveData<CharSequence> =
        options.map { it.buttonLink ?: "" } .distinctUntilChanged()

    val selectedEventTitle: LiveData<CharSequence> =
        options.map { it.eventOptions?.title ?: "" } .distinctUntilChanged()

    /**
     * Null while there are no event options; otherwise it is keyed by FIELD_START_DATE and
     * FIELD_END_DATE, each holding date text and time text. The quotes in the pattern make the
     * commas literal.
     */
    val selectedEventDateTimes: LiveData<Map<Int, Pair<String, String>>?> =
        options.map {
            it.eventOptions?.let { eventOptions ->
                mapOf(
                    FIELD_START_DATE to Pair(
                        dateTimeUtils.asString(eventOptions.startDate.millis, "EEE',' MMM d',' yyyy"),
                        dateTimeUtils.getMessageDisplayTime(eventOptions.startDate.millis)
                    ),
                    FIELD_END_DATE to Pair(
                        dateTimeUtils.asString(eventOptions.endDate.millis, "EEE',' MMM d',' yyyy"),
                        dateTimeUtils.getMessageDisplayTime(eventOptions.endDate.millis)
                    )
                )
            }
        }.distinctUntilChanged()

    val selectedIncludeTimes: LiveData<Boolean> =
        options.map { it.eventOptions?.includeTimes ?: false }
            .distinctUntilChanged()

    /**
     * The list is fetched from the repository again on each post type change, and an entry is
     * flagged selected when it equals the current type.
     */
    val availablePostTypes: LiveData<List<OptionsTypeData>> =
        selectedPostType.map {
            publishingManager.googleMyBusinessOptionsRepository.getAvailablePostTypes().map { type ->
                OptionsTypeData(
                    type,
                    type == it
                )
            }
        }

    val availableButtonTypes: LiveData<List<OptionsTypeData>> =
        selectedButtonType.map {
            publishingManager.googleMyBusinessOptionsRepository.getAvailableButtonTypes().map { type ->
                OptionsTypeData(
                    type,
                    type == it
                )
            }
        }

    /**
     * Start is midnight of the default date and end is midnight of the following day, with an
     * empty title and times turned off.
     */
    private fun getDefaultEventOptions(): EventOptions {
        val currentDateTime = dateTimeUtils.defaultDateTime
        val startDate = currentDateTime.withTimeAtStartOfDay()
        val endDate = currentDateTime.withTimeAtStartOfDay().plusDays(1)
        return EventOptions(startDate, endDate, "", false)
    }

    /**
     * Choosing a post type replaces the event options: Event gets fresh defaults and any other
     * type gets null, so a previous event is dropped. Choosing a button type clears the link.
     * Types of neither kind do nothing.
     */
    fun selectOptionType(itemData: OptionsTypeData) {
        when (itemData.type) {
            is PostOptionsType -> {
                publishingManager.googleMyBusinessOptionsRepository.setTempOptions(
                    currentOptions.copy(
                        postType = itemData.type as PostOptionsType,
                        eventOptions = if ( itemData.type == PostOptionsType.Event ) getDefaultEventOptions() else null
                    )
                )
            }
            is ButtonOptionsType -> {
                publishingManager.googleMyBusinessOptionsRepository.setTempOptions(
                    currentOptions.copy(
                        buttonType = itemData.type as ButtonOptionsType,
                        buttonLink = null
                    )
                )
            }
        }
    }

    fun selectButtonLink(link: CharSequence) {
        publishingManager.googleMyBusinessOptionsRepository.setTempOptions(
            currentOptions.copy(
                buttonLink = link
            )
        )
    }

    /**
     * Does nothing when there are no event options, for example when the post type is not Event.
     */
    fun selectEventTitle(title: CharSequence) {
        var eventOptions = currentOptions.eventOptions
        eventOptions?.let {
            eventOptions = it.copy(title = title)
            publishingManager.googleMyBusinessOptionsRepository.setTempOptions(
                currentOptions.copy(eventOptions = eventOptions)
            )
        }
    }

    /**
     * A date id takes the new day and keeps the old hour and minute, with seconds and millis
     * zeroed. A time id keeps the old day and takes the rest from dateTime. For example,
     * FIELD_START_TIME with dateTime at 14:30 moves the start to 14:30 on its existing day. Any
     * other id leaves both ends unchanged, and nothing checks that the end stays after the start.
     */
    fun selectDateTime(dateTime: DateTime, id: Int) {
        var eventOptions = currentOptions.eventOptions
        eventOptions?.let { it ->
            var startDate = when (id) {
                FIELD_START_DATE -> dateTime.withTime(it.startDate.hourOfDay, it.startDate.minuteOfHour, 0, 0)
                FIELD_START_TIME -> dateTime.withDate(it.startDate.year, it.startDate.monthOfYear, it.startDate.dayOfMonth)
                else -> it.startDate
            }
            var endDate = when (id) {
                FIELD_END_DATE -> dateTime.withTime(it.endDate.hourOfDay, it.endDate.minuteOfHour, 0, 0)
                FIELD_END_TIME -> dateTime.withDate(it.endDate.year, it.endDate.monthOfYear, it.endDate.dayOfMonth)
                else -> it.endDate
            }
            eventOptions = it.copy(startDate = startDate, endDate = endDate)
            publishingManager.googleMyBusinessOptionsRepository.setTempOptions(
                currentOptions.copy(eventOptions = eventOptions)
            )
        }
    }

    /**
     * Turning times on moves the start to 05:00 and the end to 21:00, each on its own day. For
     * example, a start at 10:15 becomes 05:00. Turning times off truncates both ends to midnight.
     */
    fun selectIncludeTimes(includeTimes: Boolean) {
        var eventOptions = currentOptions.eventOptions
        eventOptions?.let { it ->
            var startDate = it.startDate
            var endDate = it.endDate
            startDate = if (includeTimes) {
                startDate.withTime(5, 0, 0, 0)
            } else {
                startDate.withTimeAtStartOfDay()
            }
            endDate = if (includeTimes) {
                endDate.withTime(21, 0, 0, 0)
            } else {
                endDate.withTimeAtStartOfDay()
            }
            eventOptions = it.copy(startDate = startDate, endDate = endDate, includeTimes = includeTimes)
            publishingManager.googleMyBusinessOptionsRepository.setTempOptions(
                currentOptions.copy(eventOptions = eventOptions)
            )
        }
    }

    /**
     * Persisting the temporary options is left entirely to the repository.
     */
    fun saveOptions() {
        publishingManager.googleMyBusinessOptionsRepository.save()
    }

    /**
     * The repository drops the temporary edits; any resulting emission updates the derived values
     * here.
     */
    fun discardOptions() {
        publishingManager.googleMyBusinessOptionsRepository.discard()
    }

    companion object {
        // Field ids used by selectDateTime and as keys of selectedEventDateTimes
        private const val FIELD_START_DATE = 0
        private const val FIELD_START_TIME = 1
        private const val FIELD_END_DATE = 2
        private const val FIELD_END_TIME = 3
    }
}
