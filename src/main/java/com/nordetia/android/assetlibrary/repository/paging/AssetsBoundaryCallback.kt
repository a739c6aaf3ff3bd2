/*
 * Fetches asset pages from the API whenever the paged list hits a boundary, inserts each page into
 * the database and reports loading status and total count through LiveData. Both boundary hooks
 * share one request routine guarded by an in-flight flag, an end-of-pages flag and an error
 * cooldown. The page counter and flags are updated on the main-thread scheduler when a response or
 * failure arrives.
 */
package com.nordetia.android.assetlibrary.repository.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.assetlibrary.repository.api.AssetApiWrapper
import com.nordetia.android.assetlibrary.repository.api.models.AssetsMetaDataResponse
import com.nordetia.android.assetlibrary.repository.db.AssetDatabaseWrapper
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.repository.toDTOs
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.rx.SproutDisposableManager
import io.reactivex.Scheduler
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.Seconds
import timber.log.Timber

class AssetsBoundaryCallback(
    private val config: AssetsAPIConfigEntity,
    private val databaseWrapper: AssetDatabaseWrapper,
    private val apiWrapper: AssetApiWrapper,
    private val searchQuery: String,
    private val dataLoadingState: MutableLiveData<AssetsPagingStatus>,
    private val totalAssetsCountLiveData: MutableLiveData<Int>,
    private val ioScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val disposableManager: SproutDisposableManager
) : PagedList.BoundaryCallback<AssetEntityDTO>() {

    /**
     * Next page to request, starting at 1; set to -1 once the last page has been loaded.
     */
    private var nextPage = 1
    private var endOfPagesReached = false
    private var isRequestInProgress = false
    /**
     * Epoch millis of the most recent failure, or null if no request has failed yet.
     */
    private var lastErrorTimestamp: Long? = null

    override fun onZeroItemsLoaded() {
        if (canRequestData()) {
            Timber.d("Assets requesting zero items loaded: $nextPage")
            requestAndSave()
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: AssetEntityDTO) {
        if (canRequestData()) {
            Timber.d("Assets requesting items at end loaded: $nextPage")
            requestAndSave()
        }
    }

    private fun requestAndSave() {
        if (
            !isRequestInProgress &&
            !endOfPagesReached
        ) {
            // The flag is raised before subscribing, so a boundary call that arrives while this
            // request runs is ignored.
            isRequestInProgress = true
            Timber.d("Assets requesting page: $nextPage")

            // postValue hands the update to the main thread, while the result handlers below set
            // value directly since they run on mainThreadScheduler.
            dataLoadingState.postValue(AssetsPagingStatus.LOADING)

            disposableManager.add(
                apiWrapper.query(config, searchQuery, nextPage)
                    .flatMap {
                        // Items are converted and handed to the database on the io scheduler
                        // before the page metadata is passed on to the subscriber.
                        val entities = it.toDTOs()
                        databaseWrapper.insert(entities)
                        it.metaData.toSingle()
                    }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(
                        {
                            Timber.d("Assets loaded response for page: $nextPage")
                            totalAssetsCountLiveData.value = it.totalItems

                            if (nextPage == 1 && it.totalItems == 0) {
                                dataLoadingState.value = AssetsPagingStatus.ERROR_EMPTY_RESULT
                            } else {
                                dataLoadingState.value = AssetsPagingStatus.LOADED

                                // For example page 2 of 3 yields nextPage 3, while page 3 of 3
                                // yields null, so nextPage becomes -1 and endOfPagesReached turns
                                // true.
                                nextPage = getNextPage(it) ?: -1
                                endOfPagesReached = nextPage == -1

                                isRequestInProgress = false
                                Timber.d("Assets requesting end of page reached: $endOfPagesReached")
                            }
                        },
                        {
                            Timber.e(it, "Assets failed to fetch newer load of Assets...")
                            // The recorded time lets canRequestData hold back further boundary
                            // requests; nextPage is left unchanged, so the next attempt asks for
                            // the same page again.
                            setErrorTimestamp()
                            dataLoadingState.value = AssetsPagingStatus.errorUnknownResult(R.string.having_data_issues)
                            isRequestInProgress = false
                            Timber.d("Assets requesting end of page reached: $endOfPagesReached")
                        }
                    )
            )
        }
    }

    /**
     * Returns page + 1 if it does not exceed totalPages, otherwise null.
     */
    private fun getNextPage(assetMetaDataResponse: AssetsMetaDataResponse): Int? {
        return assetMetaDataResponse.let { response ->
            (response.page + 1).takeIf { response.totalPages >= it }
        }
    }

    // After an error, further requests are allowed only once more than five seconds have passed.
    private fun canRequestData(): Boolean {
        // A null status or any non-error status allows a request, as does an error status with no
        // recorded failure time. The comparison is strict, so exactly five seconds after the
        // failure still blocks.
        return dataLoadingState.value?.let { status ->
            if (status.isErrorStatus && lastErrorTimestamp != null && lastErrorTimestamp != -1L) {
                val errorTime = DateTime().withMillis(lastErrorTimestamp!!)
                val nowTime = DateTime.now()
                val diff = Period(errorTime, nowTime).toStandardSeconds()
                diff.isGreaterThan(Seconds.seconds(5))
            } else {
                true
            }
        } ?: true
    }

    private fun setErrorTimestamp() {
        val now = DateTime.now()
        lastErrorTimestamp = now.millis
    }

}
