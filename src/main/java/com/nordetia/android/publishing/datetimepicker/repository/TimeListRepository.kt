/*
 * Fetches suggested times for a date and set of ids, and holds the date-times the user has picked.
 * loadTimes reads the first global data for an access token and fills the shared TimeListCommand.
 * It runs the request on the IO scheduler, maps the response to TimeItems and publishes a Resource
 * on the main thread. The picked dates sit in one LiveData that the setter methods replace
 * wholesale.
 */
package com.nordetia.android.publishing.datetimepicker.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.application.RxModule
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.publishing.datetimepicker.repository.domain.TimeItem
import com.nordetia.android.publishing.datetimepicker.repository.domain.TimeListApiResponseMapper
import com.nordetia.android.publishing.datetimepicker.repository.domain.TimeListCommand
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class TimeListRepository @Inject constructor(
        @RxModule.IOScheduler
        private val ioScheduler: Scheduler,

        @RxModule.MainThreadScheduler
        private val mainThreadScheduler: Scheduler,

        private val dataRepository: GlobalDataRepository,
        private val timeListCommand: TimeListCommand,
        private val disposableManager: SproutDisposableManager,
        private val timeListApiResponseMapper: TimeListApiResponseMapper
) {

    /**
     * Starts as an empty list, so observers and getSelectedDatesCount see zero before anything is
     * set.
     */
    private val _selectedDateTimeList: MutableLiveData<List<Long>> = MutableLiveData(emptyList())
    val selectedDateTimeList: LiveData<List<Long>>
        get() {
            return _selectedDateTimeList
        }

    fun getSelectedDatesCount(): Int = _selectedDateTimeList.value?.size ?: 0

    fun loadTimes(dateMillis: Long, cpIds: List<Int>): LiveData<Resource<List<TimeItem>>> {
        val data = MutableLiveData<Resource<List<TimeItem>>>()
        // Each call returns a new LiveData that stays empty until the request ends. firstOrError
        // takes only the first global data, and if none arrives, the error branch runs.
        val disposable = dataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { globalData ->
                    timeListCommand.accessToken = globalData.accessToken
                    // Integer division truncates, so 1_500 ms becomes 1 second.
                    timeListCommand.dateSeconds = dateMillis / 1000
                    timeListCommand.cpIds = cpIds

                    timeListCommand.getApiRequestSingle(1)
                }
                .flattenAsObservable {
                    timeListApiResponseMapper.toTimeItemList(it)
                }
                .toList()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ timeList ->
                    data.setValue(Resource.success(timeList))
                }, { t ->
                    Timber.e(t, "Failed to fetch Optimal Times for $dateMillis")
                    // Any failure along the chain ends here, with a message resource and no list.
                    data.setValue(Resource.error(R.string.optimal_times_error_message, null))
                })
        // Every subscription is added here, and onCleared resets this same manager.
        disposableManager.add(disposable)
        return data
    }

    fun setSelectedDates(dates: List<Long>) {
        _selectedDateTimeList.value = dates
    }

    fun postSelectedDates(dates: List<Long>) {
        // Unlike setSelectedDates, this may be called from a background thread. LiveData delivers
        // the value later on the main thread.
        _selectedDateTimeList.postValue(dates)
    }

    fun onCleared() {
        disposableManager.resetAndReuse()
    }

    fun disposeSelections() {
        // Resets to an empty list rather than null, matching the initial value.
        _selectedDateTimeList.value = emptyList()
    }
}
