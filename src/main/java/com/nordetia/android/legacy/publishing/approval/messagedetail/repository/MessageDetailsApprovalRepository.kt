/*
 * Sends a publishing action's request through the API and reports loading, then success or a
 * mapped error, as Resource values. invokeAction does it with Rx, taking the access token from the
 * first global data emission and posting to a LiveData on the main scheduler. invokeActionFlow
 * reads the token from the user repository and emits into a Flow, running the request on the IO
 * dispatcher. Both paths configure one shared ActionCommand, so a single-permit semaphore keeps
 * the two paths from interleaving their setup and request. Rx subscriptions go to
 * disposableManager, and onCleared calls its resetAndReuse.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.exception.ApiError
import com.nordetia.android.legacy.common.exception.ApiException
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction
import com.nordetia.android.legacy.rx.SproutDisposableManager

import io.reactivex.Scheduler

import io.reactivex.Single

import java.net.UnknownHostException
import java.util.concurrent.Semaphore

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import timber.log.Timber

@Singleton
class MessageDetailsApprovalRepository @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val dataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager,
    internal val userRepository: UserRepository,
    internal val dispatchers: CoroutineDispatchers,
    internal val actionCommand: ActionCommand<Any>
) {

    /**
     * A single permit lets at most one call set up and send the shared command at a time; waiting
     * callers block their thread instead of failing.
     */
    private val commandPermit = Semaphore(1)

    fun invokeAction(action: PublishingAction): LiveData<Resource<ActionType>> {
        val liveData: MutableLiveData<Resource<ActionType>> = MutableLiveData()
        // The loading value is set synchronously with setValue, so invokeAction must be called on
        // the main thread, and observers see loading before any result.
        liveData.value = Resource.loading(action.type.loadingMessage, null)

        // firstOrError makes the chain send exactly one request; if the observable completes
        // without emitting, the error branch receives a NoSuchElementException and maps it to the
        // generic failure message.
        val disposable = dataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                Single.using({ commandPermit.acquireUninterruptibly() }, {
                    // Single.using acquires the permit before the command is configured and
                    // releases it when the request Single ends or is disposed, so another call
                    // cannot overwrite the token, URL or reject_reason in between.
                    actionCommand.apply {
                        setAccessToken(globalData.accessToken)
                        setUrl(action.url)
                        action.comments?.let { comments ->
                            setCustomRequestParam("reject_reason", comments)
                        } ?: parameters.paramsMap.remove("reject_reason")
                    }
                    actionCommand.getApiRequestSingle(1)
                }, { commandPermit.release() })
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { onActionSucceeded(liveData, action, it) },
                {
                    // For example, an ApiException whose code equals InvalidScheduledTimes.code
                    // becomes Resource.error(InvalidScheduledTimes.messageId, null); other API
                    // codes and unknown exceptions get approval_type_action_failed, and
                    // UnknownHostException gets please_try_again.
                    liveData.value = when (it) {
                        is ApiException -> {
                            when {
                                it.errorData.code == ApiError.InvalidApprovePermission.code -> Resource.error(ApiError.InvalidApprovePermission.messageId, null)
                                it.errorData.code == ApiError.InvalidScheduledTimes.code -> Resource.error(ApiError.InvalidScheduledTimes.messageId, null)
                                else -> Resource.error(R.string.approval_type_action_failed, null)
                            }
                        }
                        is UnknownHostException -> Resource.error(R.string.please_try_again, null)
                        else -> Resource.error(R.string.approval_type_action_failed, null)
                    }

                    // Every failure is logged after the LiveData is updated, whatever its type.
                    Timber.e(it, "Unable to submit ${action.type} action")
                })
        // The subscription is kept by disposableManager rather than returned, so the caller has no
        // handle to cancel one request.
        disposableManager.add(disposable)

        return liveData
    }

    private fun onActionSucceeded(
        liveData: MutableLiveData<Resource<ActionType>>,
        action: PublishingAction,
        apiResponse: Any
    ) {
        // apiResponse is not read; success carries the requested action type, not anything parsed
        // from the response.
        liveData.value = Resource.success(action.type)
    }

    /**
     * Nothing runs until the flow is collected; each collection emits loading and then one result,
     * with getAccessToken running in the collector's context before the switch to IO.
     */
    suspend fun invokeActionFlow(action: PublishingAction): Flow<Resource<ActionType>> {
        return flow {
            emit(Resource.loading(action.type.loadingMessage, null))

            val token = userRepository.getAccessToken()

            emit(withContext(dispatchers.io) {
                // The command is one shared instance on a singleton repository, so each call
                // holds the permit while it sets the token and URL and sends the request.
                commandPermit.acquireUninterruptibly()
                try {
                    actionCommand.apply {
                        setAccessToken(token)
                        setUrl(action.url)
                        // "reject_reason" is only sent when comments are non-null; otherwise one
                        // left on the shared command by an earlier call is removed.
                        action.comments?.let { comments ->
                            setCustomRequestParam("reject_reason", comments)
                        } ?: parameters.paramsMap.remove("reject_reason")
                    }
                    // requestOnThisThread blocks the IO dispatcher thread until the response
                    // arrives, and its return value is discarded.
                    actionCommand.requestOnThisThread(1)
                    // Get back the original action type that was requested.
                    Resource.success(action.type)
                } catch (apiException: ApiException) {
                    // Same mapping as the Rx path, so both entry points show identical messages
                    // for the same API error code.
                    when {
                        apiException.errorData.code == ApiError.InvalidApprovePermission.code -> Resource.error(
                            ApiError.InvalidApprovePermission.messageId, null
                        )
                        apiException.errorData.code == ApiError.InvalidScheduledTimes.code -> Resource.error(
                            ApiError.InvalidScheduledTimes.messageId, null
                        )
                        else -> Resource.error(R.string.approval_type_action_failed, null)
                    }
                } catch (host: UnknownHostException) {
                    Resource.error(R.string.please_try_again, null)
                } catch (failure: Exception) {
                    // This catch must stay after the ApiException and UnknownHostException
                    // catches, or those would fall through to the generic message.
                    val errorToReport = Resource.error<ActionType>(R.string.approval_type_action_failed, null)

                    errorToReport
                } finally {
                    // Releasing in finally keeps a failed request from leaving the permit held,
                    // which would block every later call on both paths.
                    commandPermit.release()
                }
            })
        }
    }


    fun onCleared() {
        // Calls resetAndReuse on the manager that holds the subscriptions created by invokeAction.
        disposableManager.resetAndReuse()
    }
}
