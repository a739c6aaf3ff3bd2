/*
 * Pages a feed of inbox messages forward only, from newest to older, for either a Twitter list or
 * a plain network feed. loadInitial and loadAfter set paging fields on a shared command, and
 * getResponseSingle then stamps the current access token, runs the request on the subscribing
 * thread and strips messages that have no text. The id of the last remaining message becomes the
 * next page key, and each load reports its progress through dataLoadingState.
 */
package com.nordetia.android.legacy.feeds.network.twitter.repository.paging

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.nordetia.android.R
import com.nordetia.android.legacy.api.commands.FeedCommand
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.api.commands.TwitterListFeedCommand
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.models.FeedResult
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage

import io.reactivex.Single

import timber.log.Timber

class FeedTwitterDataSource constructor(
    private val feedCommand: FeedCommand,
    private val feedTwitterListCommand: TwitterListFeedCommand,
    private val globalDataRepository: GlobalDataRepository,
    private val isTwitterListSource: Boolean = false
) : PageKeyedDataSource<String, InboxMessage>() {

    /**
     * Updated with postValue, so the status can change from whatever thread the request completes
     * on. It moves to LOADING_FIRST or LOADING, then to LOADED or an error.
     */
    val dataLoadingState = MutableLiveData<PagingStatus>()

    @SuppressLint("CheckResult")
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, InboxMessage>
    ) {
        Timber.d("Feed: Loading initial messages...")

        dataLoadingState.postValue(PagingStatus.LOADING_FIRST)

        val pageSize = params.requestedLoadSize
        // Only the non-list command receives the requested size. The list command keeps the before
        // value and ids that the factory set on it.
        val responseSingle = if (isTwitterListSource) {
            getResponseSingle(feedTwitterListCommand)
        } else {
            feedCommand.setLimit(pageSize)
            getResponseSingle(feedCommand)
        }

        responseSingle
            .subscribe({ result ->
                dataLoadingState.postValue(PagingStatus.LOADED)
                // The previous key is null because loadBefore never pages backward. The next key
                // comes from the already filtered messages, so an empty page yields null and
                // paging ends.
                callback.onResult(
                    result.messages,
                    null,
                    getNextPageKey(result.messages)
                )
            },
                { error ->
                    Timber.e(error, "Failed to fetch newer load of feed inbox messages...")
                    dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                    // On failure an empty page with no keys is delivered, so this source loads
                    // nothing further.
                    callback.onResult(ArrayList(), null, null)
                })
    }

    @SuppressLint("CheckResult")
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, InboxMessage>
    ) {
        Timber.d("Feed: Loading older messages...")

        dataLoadingState.postValue(PagingStatus.LOADING)

        // The key is the id of the last message on the previous page, and it is used as the before
        // bound of the next request.
        val previousKey = params.key
        val responseSingle = if (isTwitterListSource) {
            feedTwitterListCommand.setBefore(previousKey)
            getResponseSingle(feedTwitterListCommand)
        } else {
            feedCommand.setBefore(previousKey)
            getResponseSingle(feedCommand)
        }

        responseSingle
            .subscribe({ result ->
                dataLoadingState.postValue(PagingStatus.LOADED)
                // drop the message that served as the page key
                val messages = result.messages.filter { it.id != previousKey }
                // For example, with a previous key of "105" and a response of [105, 98, 90], 105
                // is removed and "90" becomes the next key. If only 105 came back, the list is
                // empty and the null key stops paging.
                callback.onResult(
                    messages,
                    getNextPageKey(messages)
                )
            },
                { error ->
                    Timber.e(error, "Failed to fetch next page of feed inbox messages...")
                    dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                    callback.onResult(ArrayList(), null)
                })

    }

    /**
     * Never invokes the callback, so nothing is loaded ahead of the initial page.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<String>,
        callback: PageKeyedDataSource.LoadCallback<String, InboxMessage>
    ) {
        //not supported
    }

    /**
     * firstOrError takes the current global data once and fails if none is emitted. The token is
     * assigned inside flatMap, so it is read at subscription time rather than when the Single is
     * built, and the request blocks the subscribing thread.
     */
    private fun getResponseSingle(apiCommand: SproutApiCommand<FeedResult>): Single<FeedResult> =
        globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap {
                apiCommand.accessToken = it.accessToken
                val result = apiCommand.requestOnThisThread(0) as FeedResult
                Single.just(Pair(result, it))
            }
            .flatMap {
                val result = it.first
                val data = it.second
                // Filtering against the current group happens before any page key is computed.
                result.messages = removeEmptyMessages(result.messages, data.currentGroup)
                Single.just(result)
            }

    private fun getNextPageKey(messages: List<InboxMessage>): String? {
        val lastMessage = messages.lastOrNull() ?: return null
        return lastMessage.id.toString()
    }

    /**
     * Keeps only the messages whose text for the given group is neither null nor empty.
     */
    private fun removeEmptyMessages(
        messages: List<InboxMessage>,
        group: Group
    ): List<InboxMessage> = messages.filter { it.getMessageText(group, null).isNullOrEmpty().not() }
}
