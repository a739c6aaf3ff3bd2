/*
 * Loads the users who can be notified about a publishing message and keeps the notifier ids the
 * user last saved. fetchUsers takes the current global data, writes its access token and customer
 * id and the message's key and type into the shared ApprovalNotifiersCommand, then runs the
 * request on the IO scheduler. The result comes back on the main thread as a Resource in a new
 * LiveData. Each request's subscription is added to the disposable manager, and onCleared resets
 * that manager.
 */
package com.nordetia.android.legacy.publishing.approval.notifier.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.publishing.approval.notifier.repository.domain.ApprovalNotifiersCommand
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.CalendarConfigAPIParamsMapper
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.rx.SproutDisposableManager

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * As a singleton within its Dagger component, this holds one selectedNotifierIds value that every
 * injection site shares.
 */
@Singleton
class ApprovalNotifiersRepository @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager,
    private val dataRepository: GlobalDataRepository,
    private val approvalNotifiersCommand: ApprovalNotifiersCommand
) {

    /**
     * Set only through setNotifierIds, which assigns value directly, so it must be called on the
     * main thread.
     */
    val selectedNotifierIds = MutableLiveData<List<Int>>()

    fun fetchUsers(message: PublishingMessage): LiveData<Resource<List<SproutUser>>> {
        // Each call returns its own LiveData, which stays empty until the request succeeds or
        // fails; no loading state is posted.
        val users = MutableLiveData<Resource<List<SproutUser>>>()
        // firstOrError uses only the current global data; if the stream completes without
        // emitting, the error branch runs.
        val disposable = dataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                approvalNotifiersCommand.apply {
                    setAccessToken(globalData.accessToken)
                    customerId = globalData.currentCustomerId
                    messageId = message.key
                    // Reset on every call because the injected command instance is reused and
                    // would otherwise keep the previous message's type.
                    messageType = "PS"
                    // Published posts use the API type derived from the message's publishing type
                    if (message.format == Format.PUBPOST) {
                        // If the mapped type is null, the return leaves messageType at the
                        // default "PS" set above.
                        messageType = CalendarConfigAPIParamsMapper
                            .getRequestParams(listOf(CalendarConfigAPIParamsMapper.getPublishingTypeFromParam(message.type)))
                            .firstOrNull() as String?
                            ?: return@apply
                    }
                }.getApiRequestSingle(1)
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ notifiers ->
                users.value =
                    Resource.success(notifiers)
            }, { e ->
                users.value =
                    Resource.error(R.string.network_error_message, null)
                Timber.e(e, "Failed to fetch notifiers for message id: ${message.key}")
            })
        // Registering the subscription lets onCleared reach a request that is still running.
        disposableManager.add(disposable)
        return users
    }

    fun onCleared() {
        // Meant to be called by the owning screen's cleanup, since fetchUsers adds a subscription
        // to this manager on each call.
        disposableManager.resetAndReuse()
    }

    fun setNotifierIds(ids: List<Int>) {
        selectedNotifierIds.value = ids
    }
}
