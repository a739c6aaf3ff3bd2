/*
 * Saves the group the user picks through the repository on the IO scheduler, then reports the
 * result on the main thread as a UI event. Success asks the screen to restart the app, and failure
 * asks it to show an error. The list of groups comes straight from the repository's LiveData. Each
 * save subscription is held by the disposable manager and released when the ViewModel is cleared.
 */
package com.nordetia.android.legacy.grouppicker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.R
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.grouppicker.repository.GroupPickerRepository
import com.nordetia.android.legacy.grouppicker.view.GroupPickerUIData
import com.nordetia.android.legacy.grouppicker.view.GroupPickerUIEvent
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.rx.SproutDisposableManager
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class GroupPickerViewModel @Inject constructor(private val repository: GroupPickerRepository,
                                               private val disposableManager: SproutDisposableManager,
                                               @RxModule.IOScheduler private val ioScheduler: Scheduler,
                                               @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler) : ViewModel() {

    private val _uiEventLiveData = MutableLiveData<Event<GroupPickerUIEvent>>()
    val uiEventLiveData: LiveData<Event<GroupPickerUIEvent>> = _uiEventLiveData

    val groupsPickerDataLiveData: LiveData<List<GroupPickerUIData>> = repository.groupPickerUIDataLiveData

    override fun onCleared() {
        // Disposes any group save still running, so its callbacks cannot write to the LiveData
        // once the ViewModel is gone.
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    fun onClickGroup(group: Group) {
        // The save runs on the IO scheduler and its result arrives on the main thread, because
        // setting LiveData.value from another thread is not allowed.
        val disposable = repository.selectGroupCompletable(group)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                        { _uiEventLiveData.value = Event(GroupPickerUIEvent.RestartApp) },
                        {
                            Timber.e(it, "Could not save group during group switch.")
                            // A failed save logs the error and shows the group-switch error string
                            // instead of restarting.
                            _uiEventLiveData.value = Event(GroupPickerUIEvent.ShowErrorMessage(R.string.error_group_switch))
                        })
        // Registered here so that onCleared can dispose it.
        disposableManager.add(disposable)
    }
}
