package com.nordetia.android.feeds.network.twitter.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.nordetia.android.R
import com.nordetia.android.api.commands.FeedCommand
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.api.commands.TwitterListFeedCommand
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.FeedResult
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxMessage

import io.reactivex.Single

import timber.log.Timber

/**
 * Pages are keyed by message id and only go from newest to oldest.
 */
class FeedTwitterDataSource(
    private val feedCommand: FeedCommand,
    private val feedTwitterListCommand: TwitterListFeedCommand,
    private val globalDataRepository: GlobalDataRepository,
    private val isTwitterListSource: Boolean = false
) : PageKeyedDataSource<String, InboxMessage>() {

    // Loading status of this source
    val dataLoadingState: MutableLiveData<PagingStatus> = MutableLiveData()


    /**
     * Called when the paged list is first connected, used to load newest page
     * Ordering from most recent to oldest, so we do not load before this call
     * We need the full data object, since we want to filter tweets with no text.
     *
     * @param params Params of which messages (params.requestedLoadSize) to load
     * @param callback call back provides to the paged list, the messages to display and other params (next page, prev page, etc)
     */
    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, InboxMessage>) {
        Timber.d("Feed: Loading initial messages...")
        dataLoadingState.postValue(PagingStatus.LOADING_FIRST)
        val limit = params.requestedLoadSize
        // choose which command to call depending on if there is a list column.
        val responseSingle = if (isTwitterListSource) getResponseSingle(feedTwitterListCommand) else {
            // Only the plain feed command gets the page size; the list command is sent without
            // one.
            feedCommand.limit = limit
            getResponseSingle(feedCommand)
        }

        responseSingle.subscribe(
            { result ->
                dataLoadingState.postValue(PagingStatus.LOADED)
                // The previous key is null because the first page is the newest, so nothing ever
                // loads before it.
                callback.onResult(result.messages, null, getNextPageKey(result.messages))
            },
            { e ->
                Timber.e(e, "Failed to fetch newer load of feed inbox messages...")
                dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                // Paging needs a result even on failure; an empty list with null keys ends paging
                // for this source.
                callback.onResult(ArrayList(), null, null)
            }
        )
    }

    /**
     * Called when the paged list scrolls past the end, used to load older data
     *
     * @param params data containing the key of the last loaded item, from which the next (older) page is loaded
     * @param callback callback to pass back to paged list the loaded messages and the key of the next load
     */
    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, InboxMessage>) {
        Timber.d("Feed: Loading older messages...")
        dataLoadingState.postValue(PagingStatus.LOADING)

        val mostRecentVisibleDataId = params.key

        val responseSingle = if (isTwitterListSource) {
            // The command object is shared and mutated, so each load overwrites the key of the one
            // before.
            feedTwitterListCommand.before = mostRecentVisibleDataId
            getResponseSingle(feedTwitterListCommand)
        } else {
            feedCommand.before = mostRecentVisibleDataId
            getResponseSingle(feedCommand)
        }

        responseSingle.subscribe(
            { result ->
                dataLoadingState.postValue(PagingStatus.LOADED)
                // The backend returns the message at the page key itself, so it is filtered out
                // here to avoid showing it twice.
                val modifiedOldMessages = result.messages.filter {
                    mostRecentVisibleDataId != it.id // drop the message matching the page key, it is already loaded
                }
                // The next key comes from the filtered list, so an empty result gives a null key
                // and stops further loads.
                callback.onResult(modifiedOldMessages, getNextPageKey(modifiedOldMessages))
            },
            { e ->
                Timber.e(e, "Failed to fetch next page of feed inbox messages...")
                dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                // A null next key stops further older loads after a failure, until a new source is
                // created.
                callback.onResult(ArrayList(), null)
            }
        )
    }

    /**
     * Takes the first emission of global data for its access token and current group, and fails if
     * none arrives.
     */
    private fun getResponseSingle(apiCommand: SproutApiCommand<FeedResult>): Single<FeedResult> = globalDataRepository
        .globalDataObservable()
        .firstOrError()
        .flatMap { data ->
            apiCommand.accessToken = data.accessToken
            // The request runs synchronously on the subscribing thread, since subscribe is called
            // with no scheduler.
            Single.just(Pair(apiCommand.requestOnThisThread(0) as FeedResult, data))
        }
        .flatMap { (result, data) ->
            result.messages = removeEmptyMessages(result.messages, data.currentGroup)
            Single.just(result)
        }

    // Null when there are no messages, which ends paging
    private fun getNextPageKey(messages: List<InboxMessage>) = messages.lastOrNull()?.id?.toString()
    private fun removeEmptyMessages(messages: List<InboxMessage>, group: Group) =
        messages.filter { message ->
            val text = message.getMessageText(group, null) ?: ""
            text.isNotEmpty()
        }


    /**
     * Not Used, but necessary to override
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, InboxMessage>) {}

}
