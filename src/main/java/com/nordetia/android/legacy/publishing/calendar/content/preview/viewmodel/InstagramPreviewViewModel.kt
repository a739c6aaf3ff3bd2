package com.nordetia.android.legacy.publishing.calendar.content.preview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.nordetia.android.core.Resource
import com.nordetia.android.core.networking.ig_post_cdto_types
import com.nordetia.android.legacy.common.livedata.AbsentMutableLiveData
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.RequestData
import com.nordetia.android.legacy.publishing.calendar.domain.usecase.GetCalendarUseCase
import com.nordetia.android.legacy.util.DateTimeUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * {@link ViewModel} for the Instagram grid preview.
 *
 * Provides two streams for consumption:
 * - [formattedDateLiveData]. A string representation of the currently loaded time stamp in the
 * pattern MMM d, y h:mma.
 * - [postsFlow]. A flow of LCE posts for preview.
 */
@HiltViewModel
class InstagramPreviewViewModel @Inject constructor(
    private val dateTimeUtils: DateTimeUtils,
    private val getCalendarUseCase: GetCalendarUseCase
) : ViewModel() {

    /**
     * Starts at -1 as a placeholder; getSelectedDateTime reads this value without a null check.
     */
    private val dateTimeMillisMutableLiveData: MutableLiveData<Long> = AbsentMutableLiveData.create(-1L)

    /**
     * Replay of one keeps the latest request available to late collectors and lets the setters
     * read the previous cpIds and dates from the replay cache.
     */
    private val _requestDataSharedFlow = MutableSharedFlow<RequestData>(replay = 1)
    private val requestDataSharedFlow: SharedFlow<RequestData> = _requestDataSharedFlow.asSharedFlow()

    /** {@link LiveData} of a String date in format MMM d,y h:mma  */
    val formattedDateLiveData: LiveData<String> = dateTimeMillisMutableLiveData.switchMap { dateTimeMillis ->
        getFormattedDateLiveData(dateTimeMillis)
    }

    /** Flow of the posts matching the latest request  */
    val postsFlow: StateFlow<Resource<List<CalendarItem.Message>>> = requestDataSharedFlow
        .transformLatest { requestData ->
            emitAll(getCalendarUseCase(requestData))
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Resource.loading())

    /** Formats the given date/time stamp into a human-readable string.  */
    private fun getFormattedDateLiveData(dateTimeMillis: Long): LiveData<String> {
        val formattedDate = dateTimeUtils.getFormattedDate(
            dateTimeMillis,
            "MMM d',' y h:mma"
        )
        return MutableLiveData<String>().apply { value = formattedDate }
    }

    /** Changed the current displayed date by updating date/time stamp and trigger get posts side effect  */
    fun setDateTimeMillis(dateTimeMillis: Long) {
        dateTimeMillisMutableLiveData.value = dateTimeMillis
        // Despite the name, the window starts 180 days before the selected time.
        val threeMonthsAgoFromDateTime = dateTimeUtils.subtractDays(dateTimeMillis, 180)
        // One minute past the selected time so posts at exactly that minute fall inside the
        // window.
        val oneMinuteAheadFromDateTime = dateTimeUtils.addMinutes(dateTimeMillis, 1)

        val previousRequest = requestDataSharedFlow.replayCache.lastOrNull()
        // Keeps the profile chosen earlier; before any profile is set this is an empty list.
        val cpIds = previousRequest?.cpIds ?: emptyList()
        updateRequestData(
            RequestData(
                threeMonthsAgoFromDateTime,
                oneMinuteAheadFromDateTime,
                cpIds,
                sentMessageTypes = ig_post_cdto_types.toSet(),
            )
        )
    }

    fun setProfileCpId(cpId: Int) {
        // With no earlier request, both dates fall back to -1 until setDateTimeMillis supplies a
        // real window.
        val oldStartDate = requestDataSharedFlow.replayCache.lastOrNull()?.startDate ?: -1L
        val oldEndDate = requestDataSharedFlow.replayCache.lastOrNull()?.endDate ?: -1L
        val newCpIds = listOf(cpId)
        updateRequestData(
            RequestData(
                oldStartDate,
                oldEndDate,
                newCpIds,
                sentMessageTypes = ig_post_cdto_types.toSet(),
            )
        )
    }

    private fun updateRequestData(requestData: RequestData) {
        // Each emit runs in its own coroutine, so calls in quick succession are not strictly
        // ordered; transformLatest cancels the load for any superseded request.
        viewModelScope.launch {
            _requestDataSharedFlow.emit(requestData)
        }
    }

    /** Returns the current time and date currently  */
    fun getSelectedDateTime(): DateTime {
        // Throws if no date has ever been set and the value is null.
        val dateTimeMillis = dateTimeMillisMutableLiveData.value!!
        return dateTimeUtils.getDateTimeFromMillis(dateTimeMillis)
    }

    /** Sets the date from the given year, month, and day of month, then returns the whole value.  */
    fun setDate(year: Int, month: Int, day: Int): DateTime {
        val dateTimeMillis = dateTimeUtils.updateDate(getSelectedDateTime(), year, month, day)
        setDateTimeMillis(dateTimeMillis)
        return dateTimeUtils.getDateTimeFromMillis(dateTimeMillis)
    }

    /** Sets the time from the given hour of day and minute, then triggers a get posts side effect.  */
    fun setTime(hourOfDay: Int, minute: Int) {
        val dateTimeMillis = dateTimeUtils.updateTime(getSelectedDateTime(), hourOfDay, minute)
        setDateTimeMillis(dateTimeMillis)
    }

    /** Reruns the query to load posts without making changes to the request.  */
    fun reloadPosts() {
        // Throws NoSuchElementException when no request has been emitted yet.
        updateRequestData(requestDataSharedFlow.replayCache.last())
    }
}
