/*
 * Backs the general settings screen. Autoplay, trending and developer data pass straight through
 * from the top-level settings repository, while the global pause flag is derived from the current
 * group and its permissions. The global pause toggle is held in a local mediator and written to
 * the pause repository only in onCleared, so repeated toggles send just the last value.
 * initializeGlobalPauseIfRequired starts a one-shot fetch of pause state on the IO scheduler, and
 * onCleared disposes that subscription.
 */
package com.nordetia.android.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.publishing.repository.GlobalPauseRepository
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject
import timber.log.Timber

class SettingsGeneralViewModel @Inject constructor(
        private val repository: TopLevelSettingsRepository,
        private val disposableManager : SproutDisposableManager,
        private val globalDataRepository: GlobalDataRepository,
        private val globalPauseRepository: GlobalPauseRepository,
        @RxModule.IOScheduler private val ioScheduler: Scheduler): ViewModel() {

    val videoAutoplayEnabledLiveData: LiveData<Boolean> = repository.enableVideoAutoPlay
    val trendingContentEnabledLiveData: LiveData<Boolean> = repository.enableTrendingContent
    /**
     * True whenever the current pause state carries null data.
     */
    val globalPauseLoadingLiveData: LiveData<Boolean> = Transformations.map(globalPauseRepository.globalPauseState) { it.data == null }
    private val _globalPauseEnabledLiveData: LiveData<Boolean> =
        Transformations.switchMap(globalDataRepository.globalDataLiveData) { data ->
            when {
                // Personal groups and users without manage-profiles-and-queue permission get
                // AbsentLiveData instead of the repository's pause flag.
                data.currentGroup.is_personal -> AbsentLiveData.create<Boolean>()
                !data.permissionHelper.hasManageProfilesAndQueuePermissions() -> AbsentLiveData.create()
                else -> globalPauseRepository.isGlobalPauseEnabled()
            }
        }

    /**
     * The mediator lets onToggleGlobalPause change the value without writing through. Any later
     * emission from the source overwrites a local toggle, and the mediator only receives source
     * emissions while something observes it.
     */
    private val _globalPauseEnabledMediatorLiveData = MediatorLiveData<Boolean>().apply {
        addSource(_globalPauseEnabledLiveData) { value = it }
    }
    val globalPauseEnabledLiveData: LiveData<Boolean> = _globalPauseEnabledMediatorLiveData
    val developerDataLiveData: LiveData<TopLevelSettingsRepository.DeveloperData> = repository.developerDataLiveData

    /**
     * The pending fetch is disposed before saving. The mediator's last value is written even if
     * the user never toggled.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        saveGlobalPauseIfNeeded()
        super.onCleared()
    }

    /**
     * Uses only the first global data emission, so a later group change does not trigger another
     * fetch. Failures are only logged.
     */
    fun initializeGlobalPauseIfRequired() {
        val disposable = globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable {
                if (it.currentGroup.is_personal) {
                    //personal groups can not support global pause
                    Completable.complete()
                } else {
                    globalPauseRepository.fetchGlobalPauseStateCompletable()
                }
            }
            .subscribeOn(ioScheduler)
            .subscribe(
                {
                    Timber.d("Successfuly fetched global pause state in Settings View Model.")
                },
                { Timber.e( it, "Failed to fetch global pause state in Settings View Model.") })
        disposableManager.add(disposable)
    }

    fun onToggleVideoAutoPlay(value: Boolean) {
        repository.toggleVideoAutoPlay(value)
    }

    fun onToggleTrendingContent(value: Boolean) {
        repository.toggleTrendingContent(value)
    }

    /**
     * Changes only the in-memory value; persisting waits until saveGlobalPauseIfNeeded runs from
     * onCleared.
     */
    fun onToggleGlobalPause(value: Boolean) {
        _globalPauseEnabledMediatorLiveData.value = value
    }

    /**
     * A null value means neither the source nor a toggle ever set it, so nothing is written.
     */
    private fun saveGlobalPauseIfNeeded() {
        _globalPauseEnabledMediatorLiveData.value?.let {
            globalPauseRepository.enableGlobalPause(it)
        }
    }
}
