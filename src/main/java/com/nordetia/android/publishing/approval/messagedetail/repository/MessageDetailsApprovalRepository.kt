/*
 * Submits an approval action for a message and reports its progress as a LiveData of Resource.
 * invokeAction posts a loading state right away, then takes the first GlobalData emission to get
 * the access token. It configures and sends the shared command on the IO scheduler under a
 * one-permit semaphore, and posts success or a mapped error message on the main thread. Each
 * subscription is kept in the disposable manager until onCleared resets it.
 */
package com.nordetia.android.publishing.approval.messagedetail.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.api.commands.ActionCommand
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.exception.ApiError
import com.nordetia.android.common.exception.ApiException
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.publishing.repository.domain.ActionType
import com.nordetia.android.publishing.repository.domain.PublishingAction
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.Scheduler
import io.reactivex.Single

import java.net.UnknownHostException
import java.util.concurrent.Semaphore

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class MessageDetailsApprovalRepository @Inject constructor(
        @RxModule.IOScheduler private val ioScheduler: Scheduler,
        @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
        private val dataRepository: GlobalDataRepository,
        private val disposableManager: SproutDisposableManager,
        private val actionCommand: ActionCommand<Any?>,
) {
    /**
     * One permit lets only one call configure and run the shared command at a time; Single.using
     * releases it when the request succeeds, fails or is disposed.
     */
    private val commandPermit = Semaphore(1)

    /**
     * Each call returns its own LiveData, so concurrent actions do not overwrite each other's
     * state; setting value directly means this must be called on the main thread.
     */
    fun invokeAction(action: PublishingAction): LiveData<Resource<ActionType>> {
        val data: MutableLiveData<Resource<ActionType>> = MutableLiveData()
        data.value = Resource.loading(action.type.loadingMessage, null)
        // If the global data stream completes without emitting, firstOrError fails and the generic
        // failure message is shown.
        val disposable = dataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { it: GlobalData ->
                    // The command is shared by this singleton, so each call holds the permit while
                    // it sets the token and URL and sends the request.
                    Single.using({ commandPermit.acquireUninterruptibly() }, { _ ->
                        actionCommand.accessToken = it.accessToken
                        actionCommand.url = action.url
                        // A reject reason is sent only when comments are present; a null comment
                        // drops one left on the shared command by an earlier call.
                        action.comments?.let {
                            actionCommand.setCustomRequestParam("reject_reason", it)
                        } ?: actionCommand.parameters.paramsMap.remove("reject_reason")
                        actionCommand.getApiRequestSingle(1)
                    }, { commandPermit.release() })
                }
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ data.value = Resource.success(action.type) }, { error ->
                    val errorMessage = when (error) {
                        is ApiException -> {
                            // Only the invalid approve permission and invalid scheduled times
                            // codes get their own messages; any other API code falls back to the
                            // generic failure text.
                            when (error.code) {
                                ApiError.InvalidApprovePermission.code -> Resource.error(ApiError.InvalidApprovePermission.messageId, null)
                                ApiError.InvalidScheduledTimes.code -> Resource.error(ApiError.InvalidScheduledTimes.messageId, null)
                                else -> Resource.error(R.string.approval_type_action_failed, null)
                            }
                        }
                        is UnknownHostException -> Resource.error(R.string.please_try_again, null)
                        else -> Resource.error(R.string.approval_type_action_failed, null)

                    }
                    data.value = errorMessage
                    Timber.e(error, "Unable to submit ${action.type} action")

                })
        // Tracking the subscription lets onCleared stop a request in flight, which also releases
        // the permit through Single.using.
        disposableManager.add(disposable)
        return data
    }

    fun onCleared() {
        disposableManager.resetAndReuse()
    }

}
