/*
 * Drives a date and time picker. A chosen day, stored as millis at the start of that day, feeds a
 * switchMap chain that loads suggested times for the selected network profiles. The selected
 * date-times come from the repository, sorted into a mutable copy. Edits validate against that
 * copy, change it, and write it back with setSelectedDates. Validation results, navigation tags
 * and toolbar titles go out as single-shot events.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.data.repository.featureflag.FeatureFlagRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.publishing.datetimepicker.repository.domain.TimeItem
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.util.DateTimeUtils
import javax.inject.Inject
import org.joda.time.DateTime

class DateTimeViewModel @Inject constructor(
    val publishingManager: PublishingManager,
    private val groupsRepository: GroupRepository,
    val featureFlagRepository: FeatureFlagRepository,
    private val dateTimeUtils: DateTimeUtils
) : ViewModel() {

    /**
     * Holds the start-of-day millis of the day whose times are shown, and is null until
     * loadOptimalTimes runs.
     */
    private val observedDateLiveData = MutableLiveData<Long>()
    val navigatorEvent = SingleLiveEvent<String>()
    val toolbarTitleSingleLiveEvent = SingleLiveEvent<String>()
    private val optionsMenuInitializedEvent = SingleLiveEvent<Any>()

    /**
     * Emits a Resource<Boolean> to notify if a Date was valid or not. If not valid, carries a string resource.
     */
    private val isDateValidEvent = SingleLiveEvent<Resource<Boolean>>()

    fun navigateTo(tag: String) {
        navigatorEvent.value = tag
    }

    /**
     * Reloads when either the observed day or the selected network ids change, and the inner
     * switchMap drops the previous load.
     */
    var times: LiveData<Resource<List<TimeItem>>> = observedDateLiveData.switchMap { dateTime ->
        publishingManager.profileRepository.selectedNetworkCpIds.switchMap { selectedNetworkCpIds ->
            publishingManager.dateTimeRepository.loadTimes(dateTime, selectedNetworkCpIds)
        }
    }

    /**
     * Each emission is a fresh sorted mutable copy, for example [300, 100, 200] becomes [100, 200,
     * 300]. Positions passed to the setters index this sorted copy.
     */
    var dateTimeListLiveData: LiveData<MutableList<Long>?> = publishingManager.dateTimeRepository.selectedDateTimeList.map {
        it.sorted().toMutableList()
    }

    /**
     * Emits nothing until setOptionsMenuInitialized fires. It is true only if every selected
     * network type supports multiple dates, which includes an empty selection.
     */
    val allowMultipleDates: LiveData<Boolean> = optionsMenuInitializedEvent.switchMap {
        publishingManager.profileRepository.selectedDistinctNetworkTypes.map {
            it.all { publisher -> publisher.socialEnum.supportsMultipleDates() }
        }
    }

    fun setOptionsMenuInitialized() {
        optionsMenuInitializedEvent.call()
    }

    fun loadOptimalTimes(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        observedDateLiveData.value = dateTimeUtils.getDateTimeAsBeginningOfDay(year, monthOfYear, dayOfMonth)

    }

    /**
     * Setting the same value dispatches it again, so the switchMap chain runs loadTimes once more.
     */
    fun reloadTimes() {
        observedDateLiveData.value = observedDateLiveData.value
    }

    fun createDateTimeFrom(dateAsLong: Long) {
        if (isValid(dateAsLong)) {
            insertNewDateTime(dateAsLong)
        }
    }

    /**
     * Unlike the other overloads, this one skips isValid and does not call setSelectedDates. It
     * only prepends to the current copy.
     */
    fun createDateTimeFrom(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val dateTime = dateTimeUtils.getDateTimeAsBeginningOfDay(year, monthOfYear, dayOfMonth)
        dateTimeListLiveData.value?.add(0, dateTime)
    }

    fun createDateTimeFrom(hourOfDay: Int, minute: Int) {
        // Does nothing until a day has been chosen. The day's millis supply the date and the
        // arguments supply the time.
        observedDateLiveData.value?.let {
            val dateTime = dateTimeUtils.getDateTimeFromMillis(it)
            val selectedDate = dateTimeUtils.updateTime(dateTime, hourOfDay, minute)
            if (isValid(selectedDate)) {
                insertNewDateTime(selectedDate)
            }
        }
    }

    /**
     * Inserts at index 0 and then writes back. Any later emission of the list passes through the
     * sort again.
     */
    private fun insertNewDateTime(newDate: Long) {
        dateTimeListLiveData.value?.let {
            it.add(0, newDate)
            publishingManager.dateTimeRepository.setSelectedDates(it)
        }
    }

    /**
     * Rejects a value already in the list, such as 2000 against [1000, 2000], or any moment before
     * now. Both checks are skipped when the list is null, so that case reports success.
     */
    private fun isValid(newDateLong: Long): Boolean {
        dateTimeListLiveData.value?.apply {
            if (contains(newDateLong)) {
                isDateValidEvent.value = Resource.error<Boolean>(R.string.duplicate_dates_not_allowed, false)
                return false
            }
            if (dateTimeUtils.isDateTimeBefore(dateTimeUtils.getDateTimeFromMillis(newDateLong), dateTimeUtils.getNowDateTime())) {
                isDateValidEvent.value = Resource.error<Boolean>(R.string.past_date_not_allowed, false)
                return false
            }
        }
        isDateValidEvent.value = Resource.success(true)
        return true
    }

    fun isDateValidEvent(): SingleLiveEvent<Resource<Boolean>> {
        return isDateValidEvent
    }

    /**
     * The entry at position is still in the list during validation, so choosing its current value
     * counts as a duplicate. An out-of-range position throws from get.
     */
    fun setDateAtPosition(year: Int, monthOfYear: Int, dayOfMonth: Int, position: Int) {
        dateTimeListLiveData.value?.apply {
            val oldDateTime = dateTimeUtils.getDateTimeFromMillis(get(position))
            val selectedDate = dateTimeUtils.updateDate(oldDateTime, year, monthOfYear, dayOfMonth)
            if (isValid(selectedDate)) {
                set(position, selectedDate)
                publishingManager.dateTimeRepository.setSelectedDates(this)
            }
        }
    }

    fun setTimeAtPosition(hourOfDay: Int, minute: Int, position: Int) {
        dateTimeListLiveData.value?.apply {
            val oldDateTime = dateTimeUtils.getDateTimeFromMillis(get(position))
            val selectedDate = dateTimeUtils.updateTime(oldDateTime, hourOfDay, minute)
            if (isValid(selectedDate)) {
                set(position, selectedDate)
                publishingManager.dateTimeRepository.setSelectedDates(this)
            }
        }
    }

    /**
     * Removes the first equal value, if one exists, and writes the list back even when nothing was
     * removed.
     */
    fun removeDateTime(dateTimeMillis: Long) {
        dateTimeListLiveData.value?.apply {
            remove(dateTimeMillis)
            publishingManager.dateTimeRepository.setSelectedDates(this)
        }
    }

    val defaultDateTime: DateTime get() = dateTimeUtils.defaultDateTime

    /**
     * True only when the feature flag is on and the selected group is a CustomerGroup whose
     * capabilities enable ideal send times. Otherwise, including with null capabilities, it
     * returns false.
     */
    suspend fun shouldDisplayIdealSendTimes(): Boolean {
        val hasIdeal = (groupsRepository.getSelectedGroup() as? GroupDTO.CustomerGroup)?.capabilities?.idealSendTimes ?: false
        val flags = featureFlagRepository.getFeatureFlags()
        return flags.isIdealSendTimesAndroidOn && hasIdeal
    }

    /**
     * Takes a snapshot straight from the repository, not the sorted copy, and returns an empty set
     * when there is none.
     */
    fun getDates() = publishingManager.dateTimeRepository.selectedDateTimeList.value?.toHashSet() ?: hashSetOf()

    fun setTitle(title: String) {
        toolbarTitleSingleLiveEvent.value = title
    }

    override fun onCleared() {
        super.onCleared()
        // Lets the repository release its state together with this ViewModel.
        publishingManager.dateTimeRepository.onCleared()
    }
}
