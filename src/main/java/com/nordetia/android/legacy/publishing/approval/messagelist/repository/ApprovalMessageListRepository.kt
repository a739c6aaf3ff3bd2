/*
 * Runs a pending-messages command on the IO scheduler and returns the result as a new LiveData
 * that is set on the main thread, wrapped in Event and Resource. The caller sets the command's
 * filters and paging before passing it in. Every subscription goes into the one disposable
 * manager, which onCleared resets.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.publishing.approval.messagelist.repository.domain.ApprovalMessageListCommand
import com.nordetia.android.legacy.publishing.approval.messagelist.repository.domain.PendingMessages
import com.nordetia.android.legacy.publishing.util.Event
import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.rx.SproutDisposableManager

import io.reactivex.Scheduler

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApprovalMessageListRepository
@Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager
) {

    fun fetchPendingMessages(command: ApprovalMessageListCommand): LiveData<Event<Resource<PendingMessages>>> {
        // Each call creates a new LiveData. It holds no value until the request ends, then
        // receives one success or one error.
        return MutableLiveData<Event<Resource<PendingMessages>>>().also { data ->
            val pendingMessagesSingle = command.getApiRequestSingle(1)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
            val disposable = pendingMessagesSingle.subscribe(
                { pendingMessages ->
                    data.value = Event(Resource.success(pendingMessages))
                },
                { exception ->
                    Timber.e(exception, "Failed to fetch pending messages")
                    // The error carries only a string resource and no data. The exception is
                    // logged but not passed on.
                    data.value = Event(Resource.error(R.string.please_try_again, null))
                }
            )
            disposableManager.add(disposable)
        }
    }

    fun onCleared() {
        // The repository is a singleton, so this one manager holds every caller's subscriptions,
        // and this call affects all of them.
        disposableManager.resetAndReuse()
    }

}
