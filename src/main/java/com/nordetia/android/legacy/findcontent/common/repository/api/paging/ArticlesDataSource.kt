/*
 * Loads article pages for a paged list, keyed by page numbers that start at 1 and go up by one per
 * page. The first and later loads both go through getArticlesSingle. It reads the current global
 * data once, writes its token, customer and page onto the shared command, runs the request, and
 * turns each response item into a DTO collected into one list. Filters and page size are set on
 * the command only in loadInitial, so later loads depend on it having run first. Progress and
 * errors are posted to LiveData, and each subscription is handed to the disposable manager.
 */
package com.nordetia.android.legacy.findcontent.common.repository.api.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.nordetia.android.R
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.extensions.toObservable as toRxObservable
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.repository.api.ArticlesCommand
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.legacy.findcontent.common.repository.extensions.toDTO
import com.nordetia.android.legacy.rx.SproutDisposableManager

import io.reactivex.rxkotlin.toObservable

import timber.log.Timber

/**
 * Used to communicate with the Api to load individual pages of
 * Articles depending on the created PagedList Config
 */
class ArticlesDataSource(
    private val articlesCommand: ArticlesCommand,
    private val globalDataRepository: GlobalDataRepository,
    private val config: ConfigDTO,
    private val searchQuery: String,
    private val disposableManager: SproutDisposableManager
) : PageKeyedDataSource<Int, ArticleDTO>() {

    /**
     * Set with postValue from async callbacks, so observers see LOADING_FIRST, LOADING, LOADED or
     * an error state some time after the change.
     */
    val dataLoadingState = MutableLiveData<PagingStatus>()
    val totalSizeLiveData: LiveData<Int>
        get() = _totalSizeLiveData
    private val _totalSizeLiveData = MutableLiveData<Int>()
    /**
     * Page size asked for on the first load, kept so each later page requests the same size.
     */
    private var firstPageSize = 0

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ArticleDTO>
    ) {
        Timber.d("Find Content: Loading initial messages...")

        // With no categories the load ends at once with an empty list and null keys, so the list
        // stays empty and loadAfter is never called.
        if (config.isCategoriesEmpty()) {
            Timber.d("Find Content: no categories selected...")
            dataLoadingState.postValue(PagingStatus.LOADED)
            _totalSizeLiveData.postValue(0)
            callback.onResult(emptyList(), null, null)
            return
        }

        articlesCommand.apply {
            categories = config.categories
            contentText = searchQuery
            // also stores the initial requested size in firstPageSize while assigning it to the
            // command.
            pageSize = params.requestedLoadSize.also { firstPageSize = it }
            sortOption = config.sortOption
            timePeriod = config.timeRange
        }

        dataLoadingState.postValue(PagingStatus.LOADING_FIRST)

        val disposable = getArticlesSingle(1)
            .subscribe(
                { articles ->
                    dataLoadingState.postValue(PagingStatus.LOADED)
                    _totalSizeLiveData.postValue(articles.size)
                    // The first page is page 1, so the key handed on for the next load is 2.
                    callback.onResult(articles, null, 2)
                },
                { throwable ->
                    Timber.e(throwable, "Failed to fetch newer load of find content articles...")
                    dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                    // A null next key after a failure stops any further paging.
                    callback.onResult(arrayListOf(), null, null)
                }
            )

        disposableManager.add(disposable)
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ArticleDTO>
    ) {
        Timber.d("Find Content: Loading older messages...")

        dataLoadingState.postValue(PagingStatus.LOADING)
        // The key is the next page number set by the previous callback, for example 2 after the
        // first page, then 3.
        val page = params.key
        articlesCommand.pageSize = firstPageSize

        val disposable = getArticlesSingle(page)
            .subscribe(
                { articles ->
                    dataLoadingState.postValue(PagingStatus.LOADED)
                    _totalSizeLiveData.postValue(totalSizeLiveData.value ?: articles.size)
                    callback.onResult(articles, page + 1)
                },
                { throwable ->
                    Timber.e(throwable, "Failed to fetch next page of find content messages...")
                    dataLoadingState.postValue(PagingStatus.error(R.string.having_data_issues))
                    // A null adjacent key ends paging after a page fails.
                    callback.onResult(arrayListOf(), null)
                }
            )

        disposableManager.add(disposable)
    }

    /**
     * Paging only runs forward from page 1, so nothing is loaded before the first page.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ArticleDTO>
    ) {
        /* no op */
    }

    private fun getArticlesSingle(page: Int) =
        globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                articlesCommand.apply {
                    // These are rewritten on the shared command for every request, so each call
                    // uses the global data read just now and the page passed in.
                    accessToken = globalData.accessToken
                    customerId = globalData.currentCustomerId
                    this.page = page
                }
                articlesCommand.getApiRequestSingle(1)
            }
            .flatMapObservable { it.toObservable() }
            .flatMap { articleResponse -> articleResponse.toDTO().toRxObservable() }
            .toList()
}
