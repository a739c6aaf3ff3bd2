/*
 * Pages Instagram hashtag messages into a page-keyed data source whose keys are message
 * timestamps. Both loadInitial and loadAfter fetch through getInstagramHashtagsSingle. That method
 * reads the current global data, configures the shared command with its token and group, runs the
 * request and pairs each message with its keyword lookup. Load status and a running item count are
 * posted to LiveData for observers. The command holds state between calls: loadAfter sets its
 * before value from the page key, and that value stays set for later requests.
 */
package com.nordetia.android.feeds.network.instagram.repository.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.nordetia.android.R
import com.nordetia.android.api.commands.InstagramHashtagFeedsCommand
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.feeds.network.instagram.repository.InstagramHashtagData
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import timber.log.Timber

class FeedInstagramHashtagDataSource(
    private val instagramHashtagsCommand: InstagramHashtagFeedsCommand,
    private val globalDataRepository: GlobalDataRepository,
    private val keywordsRepository: BrandKeywordRepository
) : PageKeyedDataSource<Int, InstagramHashtagData>() {

    /**
     * Set to a loading status before each fetch and to LOADED or an error afterwards; postValue
     * lets the Rx callbacks update it from any thread.
     */
    val dataLoadingState = MutableLiveData<PagingStatus>()

    /**
     * Running count of loaded items: the first page resets it to its own size and each later page
     * adds to it.
     */
    private val _totalSizeLiveData = MutableLiveData<Int>()
    val totalSizeLiveData: LiveData<Int> = _totalSizeLiveData

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, InstagramHashtagData>) {
        // Paging only moves forward; there is nothing to load before the first page.
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, InstagramHashtagData>
    ) {
        dataLoadingState.postValue(PagingStatus.LOADING_FIRST)

        getInstagramHashtagsSingle()
            .subscribe(
                { hashtags ->
                    dataLoadingState.postValue(PagingStatus.LOADED)
                    _totalSizeLiveData.postValue(hashtags.size)

                    // The last item's timestamp becomes the next page key; it falls back to 0 when
                    // the page is empty or that item has no parent message timestamp.
                    val timestamp = hashtags.lastOrNull()?.parentMessage?.timestamp ?: 0

                    // The previous key is null because loadBefore loads nothing.
                    callback.onResult(hashtags, null, timestamp)
                },
                { e ->
                    Timber.e(e, "Failed to fetch newer load of Instagram Hashtags ...")
                    dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                    // On failure the first page is delivered empty with no keys, so no further
                    // pages are requested.
                    callback.onResult(mutableListOf(), null, null)
                }
            )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, InstagramHashtagData>) {
        dataLoadingState.postValue(PagingStatus.LOADING)

        // The key, the last timestamp of the previous page, is passed to the command as its before
        // value.
        instagramHashtagsCommand.setBefore(params.key)

        getInstagramHashtagsSingle()
            .subscribe(
                { hashtags ->
                    dataLoadingState.postValue(PagingStatus.LOADED)

                    // Starts from 0 if no total has been set yet.
                    _totalSizeLiveData.postValue((totalSizeLiveData.value ?: 0) + hashtags.size)
                    // An empty page has no last message; the null next key then ends paging.
                    val timestamp = hashtags.lastOrNull()?.parentMessage?.timestamp

                    callback.onResult(hashtags, timestamp)
                },
                { e ->
                    Timber.e(e, "Could not fetch initial Instagram Hashtags...")
                    dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                    callback.onResult(mutableListOf(), null)
                }
            )
    }

    private fun getInstagramHashtagsSingle(): Single<List<InstagramHashtagData>> {
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap {
                // Token and group are read from the latest global data on every fetch rather than
                // cached here.
                instagramHashtagsCommand.setAccessToken(it.accessToken)
                instagramHashtagsCommand.setGroupId(it.currentGroupId)
                instagramHashtagsCommand.getApiRequestSingle(1)
            }
            .flatMapObservable {
                // Splits the response list into single messages; each one then waits on its
                // keyword lookup, and an error in any lookup fails the whole page.
                it.toObservable()
            }
            .flatMap { message ->
                keywordsRepository.getKeywordSingle(message.network_id)
                    .flatMapObservable { (message to it).toObservable() }
            }
            .flatMap { (message, dto) ->
                InstagramHashtagData(message, dto).toObservable()
            }
            .toList()
    }
}
