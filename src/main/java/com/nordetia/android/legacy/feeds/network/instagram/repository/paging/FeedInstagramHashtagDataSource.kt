/*
 * Loads Instagram hashtag posts one page at a time, using the timestamp of the last post's parent
 * message as the key for the next page. Both load paths share one Single chain that reads the
 * current global data once, puts its access token and group on the command, requests results and
 * pairs each post with its brand keyword. Loading status and a running item count are published
 * through LiveData.
 */
package com.nordetia.android.legacy.feeds.network.instagram.repository.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.nordetia.android.R
import com.nordetia.android.legacy.api.commands.InstagramHashtagFeedsCommand
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.extensions.toObservable
import com.nordetia.android.legacy.feeds.network.instagram.repository.InstagramHashtagData

import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable

import timber.log.Timber

class FeedInstagramHashtagDataSource(
        private val instagramHashtagsCommand: InstagramHashtagFeedsCommand,
        private val globalDataRepository: GlobalDataRepository,
        private val keywordsRepository: BrandKeywordRepository) : PageKeyedDataSource<Int, InstagramHashtagData>() {

    /**
     * Updated with postValue from the subscribe callbacks: LOADING_FIRST or LOADING before a
     * request, then LOADED or an error.
     */
    val dataLoadingState = MutableLiveData<PagingStatus>()
    private val _totalSizeLiveData = MutableLiveData<Int>()
    val totalSizeLiveData: LiveData<Int> = _totalSizeLiveData

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, InstagramHashtagData>) {
        dataLoadingState.postValue(PagingStatus.LOADING_FIRST)

        getInstagramHashtagsSingle().subscribe({
            dataLoadingState.postValue(PagingStatus.LOADED)
            _totalSizeLiveData.postValue(it.size)

            // An empty first page gives key 0 rather than null; a last post whose parent timestamp
            // is 1500 makes 1500 the key passed to loadAfter.
            val pagerQueryIdentifierBefore = it.lastOrNull()?.parentMessage?.timestamp ?: 0
            callback.onResult(it, null, pagerQueryIdentifierBefore)

        }, {
            Timber.e(it, "Failed to fetch newer load of Instagram Hashtags ...")

            dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
            // On failure an empty list with null keys is delivered, so this source requests no
            // further page.
            callback.onResult(listOf(), null, null)
        })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, InstagramHashtagData>) {
        dataLoadingState.postValue(PagingStatus.LOADING)

        // The page key is written to the command's before field ahead of the request, which the
        // shared Single then uses; loadInitial leaves it unset.
        instagramHashtagsCommand.before = params.key
        getInstagramHashtagsSingle().subscribe({
            dataLoadingState.postValue(PagingStatus.LOADED)
            // Adds this page's count to the last known total, so pages of 20 and then 15 give 35.
            _totalSizeLiveData.postValue((totalSizeLiveData.value ?: 0) + it.size)

            // If no more pages, pagerQueryIdentifier should be null
            callback.onResult(it, it.lastOrNull()?.parentMessage?.timestamp)
        }, {
            Timber.e(it, "Could not fetch initial Instagram Hashtags...")

            dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
            callback.onResult(listOf(), null)
        })
    }

    // Not used because no previous page key is ever given
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, InstagramHashtagData>) {}

    /**
     * Only the first global data emission is used. A post whose keyword lookup completes empty is
     * dropped, because an empty Maybe emits nothing, so the list can be shorter than the API
     * response.
     */
    private fun getInstagramHashtagsSingle(): Single<List<InstagramHashtagData>> {
        return globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap {
                    with(instagramHashtagsCommand) {
                        setAccessToken(it.accessToken)
                        groupId = it.currentGroupId
                        getApiRequestSingle(1)
                    }
                }.flatMapObservable {
                    it.toObservable()
                }.flatMap { instagramMessage ->
                    keywordsRepository.getKeywordMaybe(instagramMessage.network_id)
                            .flatMapObservable { (instagramMessage to it).toObservable() }

                }.flatMap { (message, keyword) ->
                    InstagramHashtagData(message, keyword).toObservable()
                }.toList()
    }
}
