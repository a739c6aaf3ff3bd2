/*
 * Holds shared state for composing a reply: the user being replied to and that user's message
 * history, both exposed as read-only LiveData. fetchTwitterUserHistory takes the current access
 * token and group id from the global data stream, configures the profile-history command with them
 * and the user's id, runs the request on the IO scheduler and delivers results on the main thread.
 * Each call returns its own status LiveData, while a successful result also replaces the shared
 * history list. Subscriptions go to the disposable manager, and onCleared resets both shared
 * values to null.
 */
package com.nordetia.android.compose.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.api.commands.TwitterProfileHistoryCommand
import com.nordetia.android.application.RxModule
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.FeedResult
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.User
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.Scheduler
import io.reactivex.Single

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides an in-memory data store for data related to people we are communicating with.
 */
@Singleton
class CorrespondenceRepository
@Inject
constructor(
    @param:RxModule.IOScheduler
    private val ioScheduler: Scheduler,
    @param:RxModule.MainThreadScheduler
    private val mainThreadScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager,
    private val dataRepository: GlobalDataRepository,
    private val twitterProfileHistoryCommand: TwitterProfileHistoryCommand
) {
    private val _historyMessages = MutableLiveData<List<InboxMessage>>()
    val historyMessages: LiveData<List<InboxMessage>> = _historyMessages

    private val _replyToUser = MutableLiveData<User?>()
    val replyToUser: LiveData<User?> = _replyToUser

    // Uses setValue, so it must be called on the main thread, and observers see the new user
    // immediately.
    fun setReplyToUser(user: User) {
        _replyToUser.value = user
    }

    /**
     * Fetch history of the user we are replying to.
     */
    fun fetchTwitterUserHistory(twitterUser: User): LiveData<Resource<FeedResult>> {
        // A fresh LiveData per call, so each caller observes only its own request's status,
        // starting as loading with no data.
        val twitterHistoryResult = MutableLiveData<Resource<FeedResult>>()
        twitterHistoryResult.value = Resource.loading(null)
        disposableManager.add(
            getTwitterHistorySingle(twitterUser)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { history: FeedResult ->
                        _historyMessages.value = history.messages
                        // The shared history list is set before the success status, so an observer
                        // reacting to success already finds the new messages.
                        twitterHistoryResult.value = Resource.success<FeedResult>(history)
                    },
                    { t: Throwable? ->
                        twitterHistoryResult.value = Resource.error<FeedResult>(
                            R.string.please_try_again, FeedResult()
                        )
                        // The error status carries a retry string resource and an empty FeedResult
                        // rather than null, and historyMessages keeps whatever it held before.
                        Timber.e(t, "Unable to load Twitter user history")
                    }
                ))
        return twitterHistoryResult
    }

    private fun getTwitterHistorySingle(user: User): Single<FeedResult> {
        // firstOrError takes only the current global data snapshot so the Single finishes instead
        // of following later updates; if the stream completes without a value, the error branch
        // runs.
        return dataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData: GlobalData ->
                twitterProfileHistoryCommand.setAccessToken(globalData.accessToken)
                // The command is configured by mutation, so all setters must run before the
                // request Single is built.
                twitterProfileHistoryCommand.setGroupId(globalData.currentGroupId)
                twitterProfileHistoryCommand.setTwitterProfileId(user.id)
                twitterProfileHistoryCommand.getApiRequestSingle(0)
            }
    }

    fun onCleared() {
        // Clearing to null rather than an empty list means observers receive null and must handle
        // it; setValue again requires the main thread.
        _historyMessages.value = null
        _replyToUser.value = null
    }
}
