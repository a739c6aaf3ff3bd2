/*
 * Fetches rated time suggestions for a date and a list of ids, and keeps the user's selected
 * timestamps. loadTimes takes one global-data emission for the access token, configures the
 * injected TimeListCommand, and runs its request on the IO scheduler. It then maps the response to
 * TimeItems and delivers a Resource on the main thread through a new LiveData for each call.
 * Because the class is a singleton, one selection LiveData is shared by every caller.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.publishing.datetimepicker.repository.domain.TimeItem
import com.nordetia.android.legacy.publishing.datetimepicker.repository.domain.TimeListApiResponse
import com.nordetia.android.legacy.publishing.datetimepicker.repository.domain.TimeListApiResponseMapper
import com.nordetia.android.legacy.publishing.datetimepicker.repository.domain.TimeListCommand
import com.nordetia.android.legacy.rx.SproutDisposableManager

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class TimeListRepository @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val dataRepository: GlobalDataRepository,
    private val timeListCommand: TimeListCommand,
    private val disposableManager: SproutDisposableManager,
    private val timeListApiResponseMapper: TimeListApiResponseMapper) {

    /**
     * Starts as an empty list rather than null, so observers get an empty selection at first.
     */
    private val _selectedDateTimeList = MutableLiveData<List<Long>>(emptyList())
    val selectedDateTimeList: LiveData<List<Long>>
        get() = _selectedDateTimeList

    fun loadTimes(dateMillis: Long,
                  cpIds: List<Int>): LiveData<Resource<List<TimeItem>>> {
        val data: MutableLiveData<Resource<List<TimeItem>>> = MutableLiveData()
        // firstOrError takes only the current global data, so later updates never trigger another
        // request. An empty stream ends in the error branch.
        val disposable = dataRepository
            .globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                timeListCommand.apply {
                    setAccessToken(globalData.accessToken)
                    // Milliseconds are cut down to whole seconds, e.g. 1590073799500 becomes
                    // 1590073799.
                    dateSeconds = dateMillis / 1000
                    this.cpIds = cpIds
                }.getApiRequestSingle(1)
            }
            .flattenAsObservable { timeApiResponse: TimeListApiResponse ->
                timeListApiResponseMapper.toTimeItemList(timeApiResponse)
            }
            .toList()
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { timeResults -> data.value = Resource.success(timeResults) },
                { e ->
                    Timber.e(e, "Failed to fetch Optimal Times for $dateMillis")
                    // Only a string resource and null data reach the UI; the Throwable itself is
                    // just logged.
                    data.value = Resource.error(R.string.optimal_times_error_message, null)
                })
        // Registered so that onCleared can end the request if it is still running.
        disposableManager.add(disposable)
        return data
    }

    // UI Thread
    fun setSelectedDates(dates: List<Long>) {
        // setValue must run on the main thread; postSelectedDates is the variant for other
        // threads.
        _selectedDateTimeList.value = dates
    }

    // Any other thread
    fun postSelectedDates(dates: List<Long>) {
        _selectedDateTimeList.postValue(dates)
    }

    fun getSelectedDatesCount(): Int {
        // A null value counts as zero selections.
        return selectedDateTimeList.value?.size ?: 0
    }

    fun onCleared() {
        // Resets the manager that holds every loadTimes subscription; the selection list is left
        // as it is.
        disposableManager.resetAndReuse()
    }

    fun disposeSelections() {
        // Clears the selection on the main thread, so getSelectedDatesCount then returns 0.
        _selectedDateTimeList.value = emptyList()
    }
}
