/*
 * Pages article search results for the Paging library, using page numbers from 1 as keys.
 * loadInitial fills the shared ArticlesCommand with categories, query, sort, time range and page
 * size, and loadAfter reuses that command for later pages. Both go through getArticlesSingle,
 * which adds the access token, customer id and page number before sending the request. Progress
 * goes to dataLoadingState and the running count of loaded articles to totalSizeLiveData. Each
 * subscription is handed to the disposable manager.
 */
package com.nordetia.android.findcontent.common.repository.api.paging

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.nordetia.android.R
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.findcontent.common.repository.api.ArticlesCommand
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.common.repository.extensions.toDTO
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable

import timber.log.Timber

class ArticlesDataSource(
    private val articlesCommand: ArticlesCommand,
    private val globalDataRepository: GlobalDataRepository,
    private val config: ConfigDTO,
    private val searchQuery: String,
    private val disposableManager: SproutDisposableManager
) : PageKeyedDataSource<Int, ArticleDTO>() {

    /**
     * Set to LOADING_FIRST or LOADING when a load starts, then to LOADED or an error. Uses
     * postValue, so callers on any thread can update it.
     */
    val dataLoadingState = MutableLiveData<PagingStatus>()

    private val _totalSizeLiveData = MutableLiveData<Int>()
    val totalSizeLiveData: LiveData<Int> = _totalSizeLiveData
    /**
     * Page size recorded by loadInitial, so every later page asks for the same number of items as
     * the first page.
     */
    private var firstPageSize = 0

    @SuppressLint("CheckResult")
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ArticleDTO>
    ) {
        Timber.d("Find Content: Loading initial messages...")
        // With no categories the load ends at once with an empty list and null keys, so loadAfter
        // is never requested.
        if (config.isCategoriesEmpty()) {
            Timber.d("Find Content: no categories selected...")
            //TODO: Set status to error instead of loaded?
            dataLoadingState.postValue(PagingStatus.LOADED)
            _totalSizeLiveData.postValue(0)
            callback.onResult(emptyList(), null, null)
            return
        }

        // The command is shared state: these fields stay set for the later loadAfter calls of this
        // source.
        articlesCommand.apply {
            categories = config.categories
            contentText = searchQuery
            pageSize = params.requestedLoadSize.also { firstPageSize = it }
            sortOption = config.sortOption
            timePeriod = config.timeRange
        }
        dataLoadingState.postValue(PagingStatus.LOADING_FIRST)

        // The first page is 1. On success the next key is 2, so the first loadAfter fetches page
        // 2.
        getArticlesSingle(1)
            .subscribe(
                { response ->
                    dataLoadingState.postValue(PagingStatus.LOADED)
                    _totalSizeLiveData.postValue(response.size)
                    // The running total starts at the size of the first page: 20 articles gives
                    // 20.
                    callback.onResult(response, null, 2)
                },
                { throwable ->
                    Timber.e(throwable, "Failed to fetch newer load of find content articles...")
                    dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                    // An empty list with a null next key ends paging for this source.
                    callback.onResult(ArrayList(), null, null)
                }
            )
            .also {
                disposableManager.add(it)
            }
    }

    @SuppressLint("CheckResult")
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ArticleDTO>
    ) {
        Timber.d("Find Content: Loading older messages...")
        dataLoadingState.postValue(PagingStatus.LOADING)
        val nextPage = params.key
        // Sets the page size back to the first page's size on the shared command before this page
        // is requested.
        articlesCommand.pageSize = firstPageSize

        getArticlesSingle(nextPage)
            .subscribe(
                { response ->
                    dataLoadingState.postValue(PagingStatus.LOADED)
                    // Adds this page to the running total: 20 already loaded plus 20 new gives 40.
                    val currentTotal = (totalSizeLiveData.value ?: 0) + response.size
                    _totalSizeLiveData.postValue(currentTotal)

                    // Moves the key forward one page: a load for page 2 hands on 3.
                    callback.onResult(response, nextPage + 1)
                },
                { e ->
                    Timber.e(e, "Failed to fetch next page of find content messages...")
                    dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))

                    // A null next key stops any further loadAfter calls after a failure.
                    callback.onResult(ArrayList(), null)
                }
            )
            .also {
                disposableManager.add(it)
            }
    }

    /**
     * Left empty because loadInitial passes a null previous key, so earlier pages are never
     * requested.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ArticleDTO>
    ) {
    }

    /**
     * Takes the first global data value (an error if none is emitted) and writes the credentials
     * and page into the command. It then sends the request and flattens the DTOs converted from
     * each response item into one list.
     */
    private fun getArticlesSingle(page: Int): Single<List<ArticleDTO>> {
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap {
                articlesCommand.apply {
                    accessToken = it.accessToken
                    customerId = it.currentCustomerId
                    this.page = page
                }
                articlesCommand.getApiRequestSingle(1)
            }
            .flatMapObservable { it.toObservable() }
            .flatMap {
                it.toDTO().toObservable()
            }
            .toList()
    }
}
