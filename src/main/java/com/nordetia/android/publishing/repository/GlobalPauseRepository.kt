/*
 * Reads and toggles the global pause flag through GlobalPauseCommand and exposes it as LiveData.
 * Each method takes the first GlobalData emission and copies its access token and customer id into
 * the injected command before building a request. The methods that return a Disposable set
 * schedulers themselves and move globalPauseState through loading, success and error. The
 * Completable methods leave scheduling and subscribing to the caller and update only
 * isGlobalPauseEnabled, through postValue.
 */
package com.nordetia.android.publishing.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.analytics.Event
import com.nordetia.android.application.RxModule
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.settings.globalpause.api.GlobalPauseCommand

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class GlobalPauseRepository @Inject constructor(
        @RxModule.IOScheduler private val ioScheduler: Scheduler,
        @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
        private val dataRepository: GlobalDataRepository,
        private val globalPauseCommand: GlobalPauseCommand,
        private val analyticsProvider: Analytics.AnalyticsProvider
) {

    /**
     * Starts as false, so observers see "not paused" until a fetch or a toggle finishes.
     */
    private val _isGlobalPauseEnabled = MutableLiveData(false)
    val isGlobalPauseEnabled: LiveData<Boolean>
        get() = _isGlobalPauseEnabled

    /**
     * Starts as a success holding false rather than as loading, so the UI has a settled state
     * before the first fetch.
     */
    private val _globalPauseState = MutableLiveData<Resource<Boolean>>(Resource.success(false))
    val globalPauseState: LiveData<Resource<Boolean>>
        get() = _globalPauseState

    /**
     * The caller owns the returned Disposable. The request runs on ioScheduler, and both callbacks
     * run on mainThreadScheduler, where setValue is allowed.
     */
    fun enableGlobalPause(isEnabled: Boolean): Disposable {
        // This uses setValue directly, so the method must be called on the main thread.
        _globalPauseState.value = Resource.loading(null)
        return dataRepository.globalDataObservable()
                .firstOrError()
                .flatMapCompletable { globalData: GlobalData ->
                    globalPauseCommand.run {
                        // The command's fields must be set before getApiRequestCompletable builds
                        // the request, because the request is built from them.
                        setAccessToken(globalData.accessToken)
                        setCustomerId(globalData.currentCustomerId)
                        setEnabled(isEnabled)
                        getApiRequestCompletable(1)
                    }
                }.subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                        {
                            // The flag changes only after the server call completes. For example,
                            // enableGlobalPause(true) leaves it unchanged while loading and sets
                            // it to true here.
                            _isGlobalPauseEnabled.value = isEnabled
                            _globalPauseState.value = Resource.success(isEnabled)
                            analyticsProvider.log(
                                    Event.Builder("Global Pause")
                                            .keyValue("Action", if (isEnabled) "Resume" else "Stop")
                                            .build()
                            )
                        },
                        {
                            _globalPauseState.value = Resource.error(R.string.global_pause_error_message, null)
                            // On failure the flag is set to the opposite of the requested value.
                            // For example, a failed enableGlobalPause(true) leaves
                            // isGlobalPauseEnabled false, so a switch bound to it flips back.
                            _isGlobalPauseEnabled.value = !isEnabled
                            Timber.e(it, "Unable to toggle global pause switch")
                        }
                )

    }
    /**
     * This sends the same request as enableGlobalPause but does not subscribe or set schedulers.
     * Its callbacks may run on any thread, which is why it uses postValue. It never touches
     * globalPauseState.
     */
    fun enableGlobalPauseCompletable(isEnabled: Boolean): Completable {
        return dataRepository.globalDataObservable()
                .firstOrError()
                .flatMapCompletable { globalData: GlobalData ->
                    globalPauseCommand.run {
                        setAccessToken(globalData.accessToken)
                        setCustomerId(globalData.currentCustomerId)
                        setEnabled(isEnabled)
                        getApiRequestCompletable(1)
                    }
                }.doOnComplete {
                    _isGlobalPauseEnabled.postValue(isEnabled)
                    analyticsProvider.log(
                            Event.Builder("Global Pause").keyValue("Action", if (isEnabled) "Resume" else "Stop")
                                    .build()
                    )
                }
                .doOnError {
                    // This only mirrors the revert in enableGlobalPause. The error still reaches
                    // the subscriber.
                    _isGlobalPauseEnabled.postValue(!isEnabled)
                    Timber.e(it, "Unable to toggle global pause switch")
                }

    }

    /**
     * Loads the current pause status into both LiveData fields. On failure only globalPauseState
     * changes, so isGlobalPauseEnabled keeps its last value.
     */
    fun fetchGlobalPauseState(): Disposable {
        _globalPauseState.value = Resource.loading(null)
        return dataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { globalData: GlobalData ->
                    globalPauseCommand.run {
                        setAccessToken(globalData.accessToken)
                        setCustomerId(globalData.currentCustomerId)
                        getApiRequestSingle(0)
                    }
                }.subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                        {
                            // The response is converted with toBoolean before it is stored in both
                            // fields.
                            val status = it.toBoolean()
                            _globalPauseState.value = Resource.success(status)
                            _isGlobalPauseEnabled.value = status
                        },
                        {
                            _globalPauseState.value = Resource.error(R.string.global_pause_status_error_message, null)
                            Timber.e(it, "Unable to get global pause status")
                        }
                )

    }

    /**
     * Updates only isGlobalPauseEnabled. Any upstream failure, including one while getting
     * GlobalData, becomes false, so the returned Completable completes instead of emitting that
     * error. The flag is posted after the value is resolved, and the value itself is then
     * discarded.
     */
    fun fetchGlobalPauseStateCompletable(): Completable {
        return dataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { globalData: GlobalData ->
                    globalPauseCommand.run {
                        setAccessToken(globalData.accessToken)
                        setCustomerId(globalData.currentCustomerId)
                        getApiRequestSingle(0)
                    }
                }
                .flatMap { value -> value.toBoolean().toSingle() }
                // A failed status request counts as not paused
                .onErrorResumeNext { false.toSingle() }
                .doAfterSuccess { isPaused ->
                    _isGlobalPauseEnabled.postValue(isPaused)
                }
                .toCompletable()
    }

}
