package com.nordetia.android.legacy.assetlibrary.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.nordetia.android.R
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.legacy.assetlibrary.repository.toDTOs
import com.nordetia.android.legacy.assetlibrary.repository.api.AssetApiWrapper
import com.nordetia.android.legacy.assetlibrary.repository.api.models.AssetsMetaDataResponse
import com.nordetia.android.legacy.assetlibrary.repository.db.AssetDatabaseWrapper
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.Seconds

import timber.log.Timber

/**
 * This callback is used by paged library to take specific actions when all local assets have been loaded. For example, we can
 * use this to send an API request for additional pages
 */
class AssetsBoundaryCallback(
    private val config: AssetsAPIConfigEntity,
    private val databaseWrapper: AssetDatabaseWrapper,
    private val apiWrapper: AssetApiWrapper,
    private val searchQuery: String,
    private val dataLoadingState: MutableLiveData<AssetsPagingStatus>,
    private val totalAssetsCountFlow: MutableStateFlow<Int>,
    private val coroutineScope: CoroutineScope
) : PagedList.BoundaryCallback<AssetEntityDTO>() {

    private var isRequestInProgress: Boolean = false
    private var endOfPagesReached: Boolean = false
    private var lastErrorTimestamp: Long? = null
    /**
     * Pages are 1-based; -1 marks that no further page exists.
     */
    private var nextPage: Int = 1
    /**
     * Guards against a repeated zero-items callback starting the first page again.
     */
    private var initialPageLoaded = false

    var apiRequestJob: Job? = null

    /**
     * Overridden method - called when the pagination has no data to load so we take some action
     * here - in this case, send request to backend in an async way on its own coroutine.
     */
    override fun onZeroItemsLoaded() {
        // After an error, a new request waits until more than 5 seconds have passed since that
        // error.
        if (canRequestData()) {
            if (!initialPageLoaded) {
                Timber.d("Assets requesting zero items loaded: $nextPage")
                apiRequestJob = requestAndSave()
                initialPageLoaded = true
            }
        }
    }

    /**
     * Overridden method - called when the pagination is loading more data so we take some action
     * here - in this case, send request to backend in an async way on its own coroutine.
     */
    override fun onItemAtEndLoaded(itemAtEnd: AssetEntityDTO) {
        if (canRequestData()) {
            Timber.d("Assets requesting items at end loaded: $nextPage")
            apiRequestJob = requestAndSave()
        }
    }

    /**
     * Launches a request to the back-end service on its own coroutine and stores the result.
     *
     * @return - the launched job, or null if a request is already running or all pages are loaded.
     */
    private fun requestAndSave() =
        if (!isRequestInProgress && !endOfPagesReached) {
            // Set before launching so a second boundary callback arriving during the request is
            // ignored.
            isRequestInProgress = true
            Timber.d("Assets requesting page: $nextPage")
            dataLoadingState.postValue(AssetsPagingStatus.LOADING)

            coroutineScope.launch {
                apiWrapper.query(config, searchQuery, nextPage).run {
                    if (isSuccess) {
                        getOrThrow().apply {
                            // The first page replaces the whole local list, so old rows from a
                            // previous query are dropped.
                            if (nextPage == 1) {
                                databaseWrapper.clear()
                            }

                            val assets = toDTOs()
                            databaseWrapper.insert(assets)

                            Timber.d("Assets loaded response for page: $nextPage")

                            // Overriding current count with new total count.
                            totalAssetsCountFlow.apply {
                                val totalItemsCount = metaData.totalItems
                                while (true) {
                                    val oldTotalCount = value
                                    // Retries until the stored total is replaced, whatever value
                                    // another writer left there.
                                    if (compareAndSet(oldTotalCount, totalItemsCount)) {
                                        when {
                                            // An empty first page leaves isRequestInProgress true,
                                            // so no further request is made for this callback.
                                            nextPage == 1 && totalItemsCount == 0 -> {
                                                dataLoadingState.postValue(AssetsPagingStatus.ERROR_EMPTY_RESULT)
                                            }
                                            else -> {
                                                dataLoadingState.postValue(AssetsPagingStatus.LOADED)
                                                // For example, page 3 of 3 gives 4, which exceeds
                                                // totalPages, so nextPage becomes -1 and paging
                                                // stops.
                                                nextPage = getNextPage(metaData) ?: -1
                                                endOfPagesReached = nextPage == -1
                                                isRequestInProgress = false
                                                Timber.d("Assets requesting end of page reached: $endOfPagesReached")
                                            }
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    } else {
                        exceptionOrNull()?.run {
                            Timber.e(this, "Assets failed to fetch newer load of Assets...")
                            // The timestamp feeds canRequestData so retries after a failure are
                            // throttled.
                            setErrorTimestamp()
                            dataLoadingState.postValue(AssetsPagingStatus.errorUnknownResult(R.string.having_data_issues))
                            // nextPage is left unchanged, so the next allowed request retries the
                            // same page.
                            isRequestInProgress = false
                            if (nextPage == 1) {
                                initialPageLoaded = false
                            }
                            Timber.d("Assets requesting end of page reached: $endOfPagesReached")
                        }
                    }
                }
            }
        } else {
            null
        }

    /**
     * Fetches the next page number or returns null if no more pages are available.
     */
    private fun getNextPage(metaData: AssetsMetaDataResponse): Int? {
        // Page 2 of 5 yields 3; page 5 of 5 yields null.
        val nextPageNumber = metaData.page + 1
        return if (nextPageNumber > metaData.totalPages) null else nextPageNumber
    }

    /**
     * Determines whether we can request data depending on whether we're in an error state or not. If we are in an
     * error state, we want to abide by designated time before we try to fetch again.
     *
     * @return - true if data can be requested and false if not.
     */
    private fun canRequestData(): Boolean =
        if (dataLoadingState.value?.isErrorStatus() == true) {
            // A null timestamp, or -1, allows the request immediately.
            lastErrorTimestamp?.let {
                if (it != -1L) {
                    val previousErrorRequestTimeStamp = DateTime().withMillis(it)
                    val currentTimestamp = DateTime.now()
                    // Compares whole seconds, so exactly 5 seconds still blocks; 6 or more allows.
                    Period(previousErrorRequestTimeStamp, currentTimestamp)
                        .toStandardSeconds().isGreaterThan(Seconds.seconds(5))
                } else {
                    true
                }
            } ?: true
        } else {
            true
        }

    /**
     * Records timestamp of last requests error.
     */
    private fun setErrorTimestamp() {
        lastErrorTimestamp = DateTime.now().millis
    }
}
