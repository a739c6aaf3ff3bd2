/*
 * Holds the state behind an Instagram post preview: a selected date-time and a RequestData
 * describing which messages to load. The date-time feeds a formatted-date LiveData, and every new
 * RequestData value starts a fresh CalendarRepository flow, exposed as posts LiveData.
 * setDateTimeMillis, setDate and setTime all rebuild the request around the selected moment, while
 * setProfileCpId narrows it to one profile. setDate and setTime build on the current selection, so
 * they expect a date to have been set first.
 */
package com.nordetia.android.publishing.calendar.content.preview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.common.livedata.AbsentMutableLiveData
import com.nordetia.android.publishing.calendar.content.message.repository.CalendarRepository
import com.nordetia.android.publishing.calendar.content.message.repository.domain.PersistableMessage
import com.nordetia.android.publishing.calendar.content.message.repository.domain.RequestData
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.util.DateTimeUtils

import java.util.Arrays

import javax.inject.Inject

import org.joda.time.DateTime

class InstagramPreviewViewModel @Inject constructor(
    private val dateTimeUtils: DateTimeUtils,
    private val calendarRepository: CalendarRepository
) : ViewModel() {

    // -1 marks an invalid date that has not been selected yet
    private val dateTimeMillisMutableLiveData =
        AbsentMutableLiveData.create<Long>(-1L)
    /**
     * Starts with only descending order set; the setters later supply dates and profile IDs.
     */
    private val requestDataMutableLiveData =
        AbsentMutableLiveData.create(RequestData(isDescendingOrder = true))

    private val formattedDateLiveData = Transformations.switchMap(dateTimeMillisMutableLiveData) {
        getFormattedDateLiveData(it)
    }

    /**
     * Each RequestData assignment swaps in a new repository flow and drops the previous load.
     */
    private val postsLiveData = Transformations.switchMap(requestDataMutableLiveData) {
        calendarRepository.loadMessagesFlow(it).asLiveData(viewModelScope.coroutineContext)
    }

    fun getFormattedDateLiveData(): LiveData<String> {
        return formattedDateLiveData
    }

    fun getPostsLiveData(): LiveData<Resource<List<PersistableMessage>>> {
        return postsLiveData
    }

    private fun getFormattedDateLiveData(dateTimeMillis: Long): LiveData<String> {
        val formattedDate = dateTimeUtils.getFormattedDate(dateTimeMillis, "MMM d',' y h:mma")
        return MutableLiveData<String>().apply { value = formattedDate }
    }

    fun setDateTimeMillis(dateTimeMillis: Long) {
        dateTimeMillisMutableLiveData.value = dateTimeMillis

        // Loads a window ending one minute after the selection: choosing 10:00 on a day requests
        // 10:00 from 180 days earlier through 10:01 on that day.
        val newStartDate = dateTimeUtils.subtractDays(dateTimeMillis, 180)
        val newEndDate = dateTimeUtils.addMinutes(dateTimeMillis, 1)
        val currentRequestData = requestDataMutableLiveData.value!!

        // Carries over the existing profile IDs, so changing the date keeps the profile filter.
        updateRequestData(RequestData(newStartDate, newEndDate, currentRequestData.cpIds, isDescendingOrder = true))
    }

    fun setProfileCpId(cpId: Int) {
        val currentRequestData = requestDataMutableLiveData.value!!

        // Replaces any earlier profile IDs with just this one and keeps the date window.
        updateRequestData(
            RequestData(currentRequestData.startDate,
                currentRequestData.endDate,
                Arrays.asList(cpId),
                isDescendingOrder = true
            )
        )
    }

    private fun updateRequestData(requestData: RequestData) {
        requestDataMutableLiveData.value = requestData
    }

    fun getSelectedDateTime(): DateTime {
        return dateTimeUtils.getDateTimeFromMillis(dateTimeMillisMutableLiveData.value!!)
    }

    fun setDate(year: Int, month: Int, day: Int): DateTime {
        val newDateTimeMillis =
            dateTimeUtils.updateDate(this.getSelectedDateTime(), year, month, day)
        setDateTimeMillis(newDateTimeMillis)

        return dateTimeUtils.getDateTimeFromMillis(newDateTimeMillis)
    }

    fun setTime(hourOfDay: Int, minute: Int) {
        val newTimeMillis =
            dateTimeUtils.updateTime(this.getSelectedDateTime(), hourOfDay, minute)

        setDateTimeMillis(newTimeMillis)
    }

    /**
     * Re-assigns the same RequestData, which still makes switchMap start a new load.
     */
    fun reloadPosts() {
        val currentRequestData = requestDataMutableLiveData.value!!
        updateRequestData(currentRequestData)
    }
}
