/*
 * Presents the group list from the repository and handles a tap on a group by running the
 * repository's select operation off the main thread, then reporting the outcome as a one-off UI
 * event. Every subscription goes through the shared disposable manager, which onCleared empties,
 * so work still in flight is cancelled when the ViewModel is destroyed.
 */
package com.nordetia.android.grouppicker.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.R
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.grouppicker.repository.GroupPickerRepository
import com.nordetia.android.grouppicker.view.GroupPickerUIData
import com.nordetia.android.grouppicker.view.GroupPickerUIEvent
import com.nordetia.android.models.Group
import com.nordetia.android.rx.SproutDisposableManager
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class GroupPickerViewModel @Inject constructor(
    private val repository: GroupPickerRepository,
    private val disposableManager: SproutDisposableManager,
    @param:RxModule.IOScheduler private val ioScheduler: Scheduler,
    @param:RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) : ViewModel() {

    /**
     * Only this class writes events; observers get the read-only LiveData view below.
     */
    private val _uiEventLiveData = MutableLiveData<Event<GroupPickerUIEvent>>()
    val uiEventLiveData: LiveData<Event<GroupPickerUIEvent>> = _uiEventLiveData

    /**
     * The disposable manager is cleared before the base class runs its own teardown.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    val groupsPickerDataLiveData: LiveData<List<GroupPickerUIData>> = repository.groupPickerUIDataLiveData

    /**
     * The select work is subscribed on the injected IO scheduler, and its result is observed on
     * the injected main-thread scheduler.
     */
    fun onClickGroup(group: Group) {
        val disposable = repository.selectGroupCompletable(group)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({
                    // LiveData.value may only be set on the main thread, which is why the result
                    // is observed on the main-thread scheduler.
                    _uiEventLiveData.value = Event(GroupPickerUIEvent.RestartApp)
                }, { throwable ->
                    Timber.e(throwable, "Could not save group during group switch.")
                    _uiEventLiveData.value =
                        Event(GroupPickerUIEvent.ShowErrorMessage(R.string.error_group_switch))
                }
            )

        // Tracking the disposable lets onCleared dispose a select that has not finished yet.
        disposableManager.add(disposable)
    }
}
