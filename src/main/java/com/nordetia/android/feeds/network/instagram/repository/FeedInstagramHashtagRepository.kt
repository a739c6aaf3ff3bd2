/*
 * Turns each distinct Instagram config into a paged list of hashtag posts. On each config it
 * rewires a paged-list mediator and a loading-status mediator to the new sources, so observers
 * keep one stable LiveData. An empty-state flag combines the loading status with the current data
 * source's total size. Refresh invalidates the current data source. Link metadata for a post is
 * fetched on the IO scheduler and delivered on the main thread.
 */
package com.nordetia.android.feeds.network.instagram.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.compose.repository.domain.LinkMetaData
import com.nordetia.android.compose.repository.domain.LinkMetaPreviewCommand
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.feeds.filter.repository.network.instagram.FeedInstagramConfigRepository
import com.nordetia.android.feeds.filter.repository.network.instagram.model.FeedInstagramConfigDTO
import com.nordetia.android.feeds.network.instagram.di.FeedInstagramViewModelModule
import com.nordetia.android.feeds.network.instagram.repository.paging.FeedInstagramHashtagDataSourceFactory
import com.nordetia.android.rx.SproutDisposableManager
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class FeedInstagramHashtagRepository @Inject constructor(
    configRepository: FeedInstagramConfigRepository,
    private val sourceFactory: FeedInstagramHashtagDataSourceFactory,
    private val linkMetaPreviewCommand: LinkMetaPreviewCommand,
    private val globalDataRepository: GlobalDataRepository,
    private val disposableManager: SproutDisposableManager,
    @FeedInstagramViewModelModule.FeedInstagramPagingConfig private val pagingConfig: PagedList.Config,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) {

    // Expose LiveData
    val utilityBarUIEventLiveData = configRepository.utilityBarUIEventLiveData
    val uiEventLiveData = configRepository.uiEventLiveData

    // region Data Flow
    private val configLiveData: LiveData<FeedInstagramConfigDTO>
    private val loadingStateLiveData = MediatorLiveData<PagingStatus>()
    private val pagedListLiveData = MediatorLiveData<PagedList<InstagramHashtagData>>()
    private val totalSizeLiveData: LiveData<Int>

    // Expose Mediated PagedList and PagingStatus
    val pagedList: LiveData<PagedList<InstagramHashtagData>> = pagedListLiveData
    val pagingStatus: LiveData<PagingStatus> = loadingStateLiveData
    val showEmptyStateLiveData: LiveData<Boolean>
    // endregion Data Flow

    // region Data Flow Helper
    private var currentLoadingState: LiveData<PagingStatus> = AbsentLiveData.create()
    private var currentPagedList: LiveData<PagedList<InstagramHashtagData>> = AbsentLiveData.create()
    /**
     * Does nothing until the first config arrives, so refresh() before then has no effect.
     */
    private var invalidateDataSource = {}
    // endregion Data Flow Helper

    init {

        // Config change - Load config once and observe changes
        configLiveData = Transformations.distinctUntilChanged(configRepository.configLiveData)
        pagedListLiveData.addSource(configLiveData) { config ->
            config?.let {
                loadFeedInstagramHashtags(it)
            }
        }

        // Data Source Change - Update Total Size LiveData
        totalSizeLiveData = Transformations.switchMap(sourceFactory.sourceLiveData) { source -> source.totalSizeLiveData }

        // Loading State or Total Size - Update Empty View visibility
        showEmptyStateLiveData = Transformations.switchMap(loadingStateLiveData) {
            // Example: status LOADED with total 0 gives true, while LOADED with total 5, or any
            // other status with total 0, gives false. The flag is re-evaluated when either the
            // status or the total changes.
            Transformations.map(totalSizeLiveData) { totalSize ->
                if (totalSize <= 0 && it == PagingStatus.LOADED) true else false
            }
        }
    }

    fun refresh() = invalidateDataSource()

    fun cleanUp() {
        disposableManager.resetAndReuse()
    }

    /**
     * The config is set on the factory before the builder is created, so data sources made for
     * this list use this config.
     */
    private fun loadFeedInstagramHashtags(config: FeedInstagramConfigDTO) {
        // Set config
        sourceFactory.setConfig(config)

        // Set paged list
        pagedListLiveData.removeSource(currentPagedList)
        currentPagedList =
                LivePagedListBuilder(sourceFactory, pagingConfig).build()
        // Sources from earlier configs are removed from the mediators first, so older paged lists
        // and loading states no longer push values.
        pagedListLiveData.addSource(currentPagedList) {
            pagedListLiveData.value = it
        }

        // Set loading status
        loadingStateLiveData.removeSource(currentLoadingState)
        // Follows the factory's current data source, switching when invalidation yields a new one.
        currentLoadingState = Transformations.switchMap(sourceFactory.sourceLiveData) { source -> source.dataLoadingState }
        loadingStateLiveData.addSource(currentLoadingState) {
            loadingStateLiveData.value = it
        }

        // Reads the factory at call time, so refresh invalidates whichever source is current. If
        // there is no source yet, the call does nothing.
        invalidateDataSource = {
            sourceFactory.sourceLiveData.value?.invalidate()
        }
    }

    /**
     * Returns a new LiveData on each call, which gets one value on success. On failure the error
     * is only logged and the LiveData never gets a value.
     */
    fun fetchInstagramHashtagMetadata(permalink: String): LiveData<LinkMetaData> {
        val liveData = MutableLiveData<LinkMetaData>()

        // Uses the first global data emission for the token and customer ID. A stream that ends
        // without one makes firstOrError fail, and that error is logged.
        val metadataDisposable = globalDataRepository.globalDataObservable()
            .firstOrError()
            .map {
                // The command is shared, so requests are serialized on it: each sets its token,
                // customer and URL and runs before the next one starts.
                synchronized(linkMetaPreviewCommand) {
                    linkMetaPreviewCommand.accessToken = it.accessToken
                    linkMetaPreviewCommand.customerId = it.currentCustomerId
                    linkMetaPreviewCommand.urlToPreview = permalink
                    // Blocks the IO thread until the request finishes, holding the lock for the
                    // whole call.
                    linkMetaPreviewCommand.getApiRequestSingle(0).blockingGet()
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { linkMetaData ->
                    liveData.value = linkMetaData
                },
                { throwable ->
                    Timber.e(throwable, "Unable to fetch meta data for $permalink")
                }
            )
        disposableManager.add(metadataDisposable)

        return liveData
    }
}
