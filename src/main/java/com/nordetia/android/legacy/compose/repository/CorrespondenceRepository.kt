/*
 * Holds the chosen reply-to user and loads that user's X profile history as LiveData.
 * fetchXUserHistory reads the current global data once and fills the shared XProfileHistoryCommand
 * with token, group and profile id. It runs the request on the IO scheduler and delivers the
 * result on the main thread. A success updates both the per-call Resource and the shared
 * historyMessages, while a failure touches only the per-call one. onCleared resets the shared
 * state because this singleton outlives its callers.
 */
package com.nordetia.android.legacy.compose.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.api.commands.XProfileHistoryCommand
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.models.FeedResult
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.User
import com.nordetia.android.legacy.rx.SproutDisposableManager
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Maintains correspondence history and reply-to user data.
 */
@Singleton
class CorrespondenceRepository @Inject constructor(
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager,
    private val dataRepository: GlobalDataRepository,
    private val xProfileHistoryCommand: XProfileHistoryCommand,
) {

    private val _historyMessages = MutableLiveData<List<InboxMessage>>(null)
    val historyMessages: LiveData<List<InboxMessage>> = _historyMessages

    private val _replyToUser = MutableLiveData<User>(null)
    val replyToUser: LiveData<User> = _replyToUser

    fun setReplyToUser(user: User) {
        _replyToUser.value = user
    }

    /**
     * Each call returns a new LiveData that is already set to loading before the request is
     * subscribed.
     */
    fun fetchXUserHistory(xUser: User): LiveData<Resource<FeedResult>> {
        val liveData = MutableLiveData<Resource<FeedResult>>().apply {
            value = Resource.loading(null)
        }

        val disposable = getXHistorySingle(xUser)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { result ->
                    _historyMessages.value = result.messages
                    liveData.value = Resource.success(result)
                },
                { error ->
                    liveData.value = Resource.error(R.string.please_try_again, FeedResult())
                    Timber.e(error, "Unable to load X user history")
                },
            )

        disposableManager.add(disposable)
        return liveData
    }

    private fun getXHistorySingle(xUser: User): Single<FeedResult> =
        dataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                xProfileHistoryCommand.apply {
                    setAccessToken(globalData.accessToken)
                    setGroupId(globalData.currentGroupId)
                    setXProfileId(xUser.id)
                }
                xProfileHistoryCommand.getApiRequestSingle(0)
            }

    fun onCleared() {
        _historyMessages.value = null
        _replyToUser.value = null
    }
}
