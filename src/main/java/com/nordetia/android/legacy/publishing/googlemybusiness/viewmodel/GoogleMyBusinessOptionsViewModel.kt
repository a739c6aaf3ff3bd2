/*
 * Exposes one options object from the publishing repository as separate LiveData streams for a
 * post-options screen, and writes user edits back as temporary options. Every select* call copies
 * currentOptions with one part changed and passes it to setTempOptions, and saveOptions or
 * discardOptions then hands off to the repository. currentOptions is filled only inside the
 * options mapping, which runs only while some derived LiveData has an active observer. So the UI
 * must observe at least one exposed stream before any select* call, or reading the lateinit
 * property throws.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.EventOptions
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.OptionsType.ButtonOptionsType
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.OptionsType.PostOptionsType
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.OptionsTypeData
import com.nordetia.android.legacy.publishing.googlemybusiness.util.Error
import com.nordetia.android.legacy.publishing.googlemybusiness.util.Validator
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.util.DateTimeUtils
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Ids passed to selectDateTime to say which part of the event range a picked value replaces;
 * selectedEventDateTimes only uses the two date ids as keys.
 */
const val ID_START_DATE = 0

const val ID_START_TIME = 1

const val ID_END_DATE = 2

const val ID_END_TIME = 3

/**
 * Hour of day that selectIncludeTimes gives the start when times are turned on, 05:00.
 */
private const val DEFAULT_START_TIME = 5

/**
 * Hour of day that selectIncludeTimes gives the end when times are turned on, 21:00.
 */
private const val DEFAULT_END_TIME = 21

class GoogleMyBusinessOptionsViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    private val dateTimeUtils: DateTimeUtils,
    validator: Validator
) : ViewModel() {

    /**
     * Holds the last options the repository emitted; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentOptions: GoogleMyBusinessOptions

    val errors: LiveData<Set<Error>> = validator.errors

    // Keeps the latest options so the select* calls can copy from them
    private val options: LiveData<GoogleMyBusinessOptions> = publishingManager.googleMyBusinessOptionsRepository.getOptions()
        .map {
            // This side effect runs only while a downstream stream is observed, since LiveData.map
            // does not pull from its source otherwise.
            currentOptions = it
            it
        }

    val selectedPostType: LiveData<PostOptionsType> = options
        .map { it.postType }
        .distinctUntilChanged()

    val showEventOptions: LiveData<Boolean> = selectedPostType
        .map { it == PostOptionsType.Event }
        .distinctUntilChanged()

    val selectedButtonType: LiveData<ButtonOptionsType> = options
        .map { it.buttonType }
        .distinctUntilChanged()

    /**
     * Needs no distinctUntilChanged of its own because selectedButtonType already drops repeats.
     */
    val showButtonLink: LiveData<Boolean> = selectedButtonType
        .map { it != ButtonOptionsType.None }

    /**
     * A null link becomes an empty string, so null and "" count as the same value here.
     */
    val selectedButtonLink: LiveData<CharSequence> = options
        .map { it.buttonLink ?: "" }
        .distinctUntilChanged()

    val selectedEventTitle: LiveData<CharSequence> = options
        .map { it.eventOptions?.title ?: "" }
        .distinctUntilChanged()

    /**
     * Each pair holds a date formatted as weekday, month, day and year, plus the display time from
     * getMessageDisplayTime for the same instant.
     */
    val selectedEventDateTimes: LiveData<Map<Int,Pair<String,String>>?> = options
        .map { it.eventOptions }
        .map {
            if (it != null) {
                mapOf(
                    ID_START_DATE to Pair(dateTimeUtils.asString(it.startDate.millis, "EEE',' MMM d',' yyyy"), dateTimeUtils.getMessageDisplayTime(it.startDate.millis)),
                    ID_END_DATE to Pair(dateTimeUtils.asString(it.endDate.millis, "EEE',' MMM d',' yyyy"), dateTimeUtils.getMessageDisplayTime(it.endDate.millis))
                )
            } else {
                // Emits null when the post has no event options, so observers must handle a
                // missing map.
                null
            }
        }
        .distinctUntilChanged()

    val selectedIncludeTimes: LiveData<Boolean?> = options
        .map { it.eventOptions?.includeTimes }
        .distinctUntilChanged()

    /**
     * The available list is fetched again on each selection change, and only the entry equal to
     * the current selection is marked selected.
     */
    val availablePostTypes: LiveData<List<OptionsTypeData>> = selectedPostType
        .map { selectedType ->
            publishingManager.googleMyBusinessOptionsRepository.getAvailablePostTypes().map { type ->
                OptionsTypeData(type, type == selectedType)
            }

        }

    val availableButtonTypes: LiveData<List<OptionsTypeData>> = selectedButtonType
        .map { selectedType ->
            publishingManager.googleMyBusinessOptionsRepository.getAvailableButtonTypes().map { type ->
                OptionsTypeData(type, type == selectedType)
            }
        }

    fun selectOptionType(itemData: OptionsTypeData) {
        // Only post and button types are handled; an item of any other type changes nothing.
        when (val type = itemData.type) {
            is PostOptionsType -> {
                // Choosing Event always resets to default event options, even if Event was already
                // selected; any other post type drops the event options.
                val eventOptions = if (itemData.type == PostOptionsType.Event) {
                    getDefaultEventOptions()
                } else {
                    null
                }
                publishingManager.googleMyBusinessOptionsRepository.setTempOptions(currentOptions.copy(postType = type, eventOptions = eventOptions))
            }

            is ButtonOptionsType -> {
                // Changing the button type always clears any link that was entered.
                publishingManager.googleMyBusinessOptionsRepository.setTempOptions(currentOptions.copy(buttonType = type, buttonLink = null))
            }
        }
    }

    fun selectButtonLink(link: CharSequence) {
        publishingManager.googleMyBusinessOptionsRepository.setTempOptions(currentOptions.copy(buttonLink = link))
    }

    fun selectEventTitle(title: CharSequence) {
        // Without event options the title is dropped and no temp options are written.
        val eventOptions = currentOptions.eventOptions?.copy(title = title)
        if (eventOptions != null) {
            publishingManager.googleMyBusinessOptionsRepository.setTempOptions(currentOptions.copy(eventOptions = eventOptions))
        }
    }

    fun selectDateTime(dateTime: DateTime, id: Int) {
        val eventOptions = currentOptions.eventOptions
        if (eventOptions != null) {
            // A date pick keeps the old time of day, for example a start at 14:30 moved to the
            // picked day stays at 14:30:00.000. A time pick keeps the old date. Only one bound
            // changes per call, and an unknown id rewrites the same values.
            val startDate = when (id) {
                ID_START_DATE -> dateTime.withTime(eventOptions.startDate.hourOfDay, eventOptions.startDate.minuteOfHour, 0, 0)
                ID_START_TIME -> dateTime.withDate(eventOptions.startDate.year, eventOptions.startDate.monthOfYear, eventOptions.startDate.dayOfMonth)
                else -> eventOptions.startDate
            }
            val endDate = when (id) {
                ID_END_DATE -> dateTime.withTime(eventOptions.endDate.hourOfDay, eventOptions.endDate.minuteOfHour, 0, 0)
                ID_END_TIME -> dateTime.withDate(eventOptions.endDate.year, eventOptions.endDate.monthOfYear, eventOptions.endDate.dayOfMonth)
                else -> eventOptions.endDate
            }
            val newEventOptions = eventOptions.copy(startDate = startDate, endDate = endDate)
            publishingManager.googleMyBusinessOptionsRepository.setTempOptions(currentOptions.copy(eventOptions = newEventOptions))
        }
    }

    fun selectIncludeTimes(includeTimes: Boolean) {
        val eventOptions = currentOptions.eventOptions
        if (eventOptions != null) {
            // Turning times on resets both times to the default hours, discarding any times set
            // earlier; turning them off moves both to the start of their day.
            val startDate = if (includeTimes) {
                eventOptions.startDate.withTime(DEFAULT_START_TIME, 0,0,0)
            } else {
                eventOptions.startDate.withTimeAtStartOfDay()
            }
            val endDate = if (includeTimes) {
                eventOptions.endDate.withTime(DEFAULT_END_TIME, 0,0,0)
            } else {
                eventOptions.endDate.withTimeAtStartOfDay()
            }
            val newEventOptions = eventOptions.copy(startDate = startDate, endDate = endDate, includeTimes = includeTimes)
            publishingManager.googleMyBusinessOptionsRepository.setTempOptions(currentOptions.copy(eventOptions = newEventOptions))
        }
    }

    fun saveOptions() {
        // Delegates to the repository with no arguments, so it acts on whatever the select* calls
        // last set there.
        publishingManager.googleMyBusinessOptionsRepository.save()
    }

    fun discardOptions() {
        publishingManager.googleMyBusinessOptionsRepository.discard()
    }

    /**
     * Any default date-time becomes an all-day range from its midnight to the next day's midnight,
     * with an empty title and includeTimes off.
     */
    private fun getDefaultEventOptions(): EventOptions {
        val defaultDate = dateTimeUtils.defaultDateTime
        val startDate = defaultDate.withTimeAtStartOfDay()
        val endDate = defaultDate.withTimeAtStartOfDay().plusDays(1)
        return EventOptions(startDate = startDate, endDate = endDate, title = "", includeTimes = false)
    }
}
