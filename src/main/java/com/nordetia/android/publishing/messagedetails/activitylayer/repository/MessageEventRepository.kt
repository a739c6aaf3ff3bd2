/*
 * Loads a publishing message's history and posts comments on it, and holds the loaded message and
 * its event list as shared observable state. Each public call reads the first global-data emission
 * for the access token and customer id, configures an injected command, runs its request on the IO
 * scheduler, and delivers the result on the main thread. Each call returns its own LiveData of
 * Resource, which starts at loading. The call also updates the shared events and message streams
 * on success. API errors that a command reports through its callback reach observers through
 * apiError. onCleared empties the shared state and resets the subscription manager.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.MessageEventApiResponse
import com.nordetia.android.models.SproutApiError
import com.nordetia.android.publishing.approval.messagedetail.repository.domain.MessageApprovalDetailCommand
import com.nordetia.android.publishing.approval.messagedetail.repository.domain.MessageApprovalDetailCommentCommand
import com.nordetia.android.publishing.approval.messagedetail.repository.domain.PendingMessageResponse
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageDetailsCommentCommand
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageEvent
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageHistory
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponseMapper
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryCommand
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.Scheduler
import io.reactivex.SingleSource

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Being a singleton, one instance and its LiveData fields are shared by every screen that injects
 * it, so state left from one message stays visible until onCleared runs.
 */
@Singleton
class MessageEventRepository @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val dataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager,
    private val messageHistoryCommand: MessageHistoryCommand,
    private val messageDetailsCommentCommand: MessageDetailsCommentCommand,
    private val messageHistoryApiResponseMapper: MessageHistoryApiResponseMapper,
    private val messageApprovalDetailCommand: MessageApprovalDetailCommand,
    private val messageApprovalDetailCommentCommand: MessageApprovalDetailCommentCommand
) : SproutApiCommand.ApiCallback {

    /**
     * Newest-first event list: successful fetches replace it, and posted comments are prepended at
     * index 0.
     */
    val events = MutableLiveData<List<MessageEvent>>()
    val message = MutableLiveData<PublishingMessage>()
    /**
     * Wrapped in Event so each error can be handled once by an observer.
     */
    val apiError = MutableLiveData<Event<SproutApiError>>()

    /**
     * Left empty, so logout and generic error callbacks from commands have no effect here.
     */
    override fun logout() {}

    override fun onError(throwable: Throwable, errorMessageResId: Int) {}

    override fun onApiError(error: SproutApiError) {
        // postValue is used because this callback is not routed through the main-thread scheduler,
        // and postValue may be called from any thread.
        apiError.postValue(Event(error))
    }

    @Deprecated("Uses deprecated endpoint to fetch pending message, use fetchMessageHistory() instead")
    fun fetchPendingMessage(key: Long): LiveData<Resource<MessageHistory>> {

        val messageHistoryResult: MutableLiveData<Resource<MessageHistory>> = MutableLiveData()
        // Set synchronously, so observers see loading before the request starts.
        messageHistoryResult.value = Resource.loading(null)

        // firstOrError uses only the current global data; if the stream completes empty, the error
        // branch runs.
        val disposable = dataRepository.globalDataObservable().firstOrError()
            .flatMap {
                // apply mutates the single injected command instance, so its setters must all run
                // before getApiRequestSingle reads them.
                messageApprovalDetailCommand.apply {
                    setAccessToken(it.accessToken)
                    setCustomerId(it.currentCustomerId)
                    setPendingMessageId(key)
                }.getApiRequestSingle(0) as SingleSource<PendingMessageResponse>
            }
            .map {
                val message = it.pendingMessage.asPublishingMessage()

                // mapNotNull drops any raw event the mapper turns into null, so the list can be
                // shorter than the response.
                val messageEvents = it.pendingMessageEvents.mapNotNull { event ->
                    messageHistoryApiResponseMapper.toMessageEvent(event)
                }

                // Only user ids are kept; for example, two tagged users with ids 7 and 9 give [7,
                // 9].
                val taggedUsers = it.taggedUsers.map { user -> user.id }

                MessageHistory(message = message, events = messageEvents, taggedUserList = taggedUsers)
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({
                // The result is published before events and message are updated, so a result
                // observer runs before the shared streams change.
                messageHistoryResult.value = Resource.success(it)

                events.value = it.events
                message.value = it.message
            }, {
                Timber.e(it, "Failed to fetch pending message data")

                // On failure, events and message keep their previous values.
                messageHistoryResult.value = Resource.error("Failed to fetch pending messages", null)
            })

        // Registered with the manager so onCleared can release it.
        disposableManager.add(disposable)

        return messageHistoryResult
    }

    @Deprecated("This has been replaced with Approval Workflows comment endpoint")
    fun postComment(
        key: Long,
        comment: String,
        notifierIds: List<Int>
    ): LiveData<Resource<MessageEvent>> {

        val result: MutableLiveData<Resource<MessageEvent>> = MutableLiveData()
        result.value = Resource.loading(null)

        val disposable = dataRepository.globalDataObservable().firstOrError()
            .flatMap {
                messageApprovalDetailCommentCommand.apply {
                    setAccessToken(it.accessToken)
                    setCustomerId(it.currentCustomerId)
                    setPendingMessageId(key)
                    setComment(comment)
                    setTaggedUserIds(notifierIds)
                }.getApiRequestSingle(1) as SingleSource<MessageEventApiResponse>
            }
            .map {
                // The mapper converts the API response into the event that is prepended locally,
                // so the list updates without refetching.
                messageHistoryApiResponseMapper.toMessageEvent(it)
            }

            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({
                it?.let {
                    // The comment is inserted into events before success is published, so
                    // observers of result already see it in the list.
                    this.insertComment(it)
                    result.value = Resource.success(it)
                }
            }, {
                result.value = Resource.error("Failed to submit a comment", null)
            })

        disposableManager.add(disposable)

        return result
    }

    /**
     * Unlike postComment, this goes through the message-details command, sets the author from
     * global data's userId, and targets the message key rather than a pending message id.
     */
    fun postInternalComment(
        key: Long,
        comment: String,
        notifierIds: List<Int>
    ): LiveData<Resource<MessageEvent>> {

        val result: MutableLiveData<Resource<MessageEvent>> = MutableLiveData()
        result.value = Resource.loading(null)

        val disposable = dataRepository.globalDataObservable().firstOrError()
            .flatMap {
                messageDetailsCommentCommand.apply {
                    setAccessToken(it.accessToken)
                    setCustomerId(it.currentCustomerId)
                    setAuthorId(it.userId)
                    setMessageKey(key)
                    setText(comment)
                    setTaggedUserIds(notifierIds)
                }.getApiRequestSingle(1) as SingleSource<MessageEventApiResponse>
            }
            .map {
                messageHistoryApiResponseMapper.toMessageEvent(it)
            }

            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({
                it?.let {
                    this.insertComment(it)
                    result.value = Resource.success(it)
                }
            }, {
                result.value = Resource.error("Failed to submit a comment", null)
            })

        disposableManager.add(disposable)

        return result
    }

    fun fetchMessageHistory(key: Long): LiveData<Resource<MessageHistory>> {

        val messageHistoryResult: MutableLiveData<Resource<MessageHistory>> = MutableLiveData()
        messageHistoryResult.value = Resource.loading(null)

        val disposable = dataRepository.globalDataObservable().firstOrError()
            .flatMap {
                // Registering this repository as the callback routes this command's API errors
                // into apiError, in addition to the error branch below.
                messageHistoryCommand.apply {
                    setAccessToken(it.accessToken)
                    setCustomerId(it.currentCustomerId)
                    setMessageKey(key)
                    setApiCallback(this@MessageEventRepository)
                }.getApiRequestSingle(0) as SingleSource<MessageHistory>
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)

            .subscribe({
                messageHistoryResult.value = Resource.success(it)
                events.value = it.events
                message.value = it.message
            }, {
                Timber.e(it, "Failed to fetch message events")

                messageHistoryResult.value = Resource.error("Failed to fetch events", null)
            })

        disposableManager.add(disposable)

        return messageHistoryResult
    }

    private fun insertComment(comment: MessageEvent) {
        // A null list counts as empty, so prepending C to [A, B] gives [C, A, B], and prepending
        // to null gives [C]; this assigns value directly, so it must run on the main thread, as
        // the subscribers above do.
        events.value = events.value.orEmpty().toMutableList().apply { add(0, comment) }
    }

    fun onCleared() {
        // Clearing both fields keeps the next screen that uses this singleton from showing the
        // previous message.
        message.value = null
        events.value = null
        // Hands every subscription added above back to the manager to reset, so later calls can
        // add new ones.
        disposableManager.resetAndReuse()
    }
}
