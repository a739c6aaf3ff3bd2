/*
 * Turns the Instagram config stream into a paged list of hashtag posts, along with a loading
 * status, an empty-state flag and one-off link metadata fetches. Each distinct non-null config is
 * handed to the factory and builds a new paged list. The mediators then swap their previous
 * sources for the new ones, so observers keep a single LiveData each. refresh has an effect only
 * once the first config has arrived, and metadata subscriptions are held by the disposable manager
 * until cleanUp.
 */
package com.nordetia.android.legacy.feeds.network.instagram.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaPreviewCommand
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.feeds.filter.repository.network.instagram.FeedInstagramConfigRepository
import com.nordetia.android.legacy.feeds.filter.repository.network.instagram.model.FeedInstagramConfigDTO
import com.nordetia.android.legacy.feeds.network.instagram.di.FeedInstagramViewModelModule
import com.nordetia.android.legacy.feeds.network.instagram.repository.paging.FeedInstagramHashtagDataSourceFactory
import com.nordetia.android.legacy.feeds.network.instagram.view.FeedInstagramUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.rx.SproutDisposableManager

import io.reactivex.Scheduler

import javax.inject.Inject

import timber.log.Timber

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
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = configRepository.utilityBarUIEventLiveData
    val uiEventLiveData: LiveData<Event<FeedInstagramUIEvent>> = configRepository.uiEventLiveData

    /**
     * Equal consecutive configs are dropped, so a repeated emission does not rebuild the paged
     * list or restart paging.
     */
    private val configLiveData = configRepository.configLiveData.distinctUntilChanged()

    private val loadingStateLiveData = MediatorLiveData<PagingStatus>()
    /**
     * Wired at construction, so the first non-null config starts loading once this mediator is
     * observed; null configs are ignored.
     */
    private val pagedListLiveData = MediatorLiveData<PagedList<InstagramHashtagData>>().apply {
        this.addSource(configLiveData) { config ->
            config?.let {
                loadFeedInstagramHashtags(config)
            }
        }
    }

    /**
     * Follows whichever data source the factory last published, so the size stays current after an
     * invalidation.
     */
    private val totalSizeLiveData: LiveData<Int> = sourceFactory.sourceLiveData.switchMap {
        it.totalSizeLiveData
    }

    /**
     * True only when loading has finished and the current source reports no items. For example,
     * LOADED with size 0 gives true, while LOADING with size 0 gives false.
     */
    val showEmptyStateLiveData: LiveData<Boolean> = loadingStateLiveData.switchMap { status ->
        totalSizeLiveData.map { size ->
            status == PagingStatus.LOADED && size <= 0
        }
    }

    /**
     * These hold the sources last added to the mediators so the next config can detach them; the
     * absent placeholders cover the first call.
     */
    private var currentLoadingState: LiveData<PagingStatus> = AbsentLiveData.create()
    private var currentPagedList: LiveData<PagedList<InstagramHashtagData>> = AbsentLiveData.create()

    /**
     * Does nothing until a config has been loaded, so refresh before that has no effect.
     */
    private var invalidateDataSource: () -> Unit = {}

    fun getPagedList(): LiveData<PagedList<InstagramHashtagData>> {
        return pagedListLiveData
    }

    fun getPagingStatus(): LiveData<PagingStatus> {
        return loadingStateLiveData
    }

    fun refresh() {
        invalidateDataSource()
    }

    fun cleanUp() {
        disposableManager.resetAndReuse()
    }

    private fun loadFeedInstagramHashtags(config: FeedInstagramConfigDTO) {
        // Data sources created by the factory from here on use this config.
        sourceFactory.setConfig(config)

        val data: LiveData<PagedList<InstagramHashtagData>> = LivePagedListBuilder(sourceFactory, pagingConfig).build()
        // The sources of the previous config are removed from the mediators first, so each config
        // change keeps one pair attached.
        pagedListLiveData.removeSource(currentPagedList)
        currentPagedList = data
        pagedListLiveData.addSource(data) {
            pagedListLiveData.value = it
        }

        // The switchMap over the factory's published source means that after refresh the
        // replacement data source's state is reported, not the invalidated one's.
        val loadingState: LiveData<PagingStatus> = sourceFactory.sourceLiveData.switchMap { dataSource ->
            dataSource.getDataLoadingState()
        }
        loadingStateLiveData.removeSource(currentLoadingState)
        currentLoadingState = loadingState
        loadingStateLiveData.addSource(loadingState) {
            loadingStateLiveData.value = it
        }

        // Invalidating the current source makes the paged list ask the factory for a new one,
        // which reloads from the first page with the stored config.
        invalidateDataSource = {
            sourceFactory.sourceLiveData.value?.invalidate()
        }
    }

    /**
     * Returns at once; the LiveData gets a value only on success, since errors are just logged.
     */
    fun fetchInstagramHashtagMetadata(permalink: String): LiveData<LinkMetaData> {
        val metaData = MutableLiveData<LinkMetaData>()

        val disposable = globalDataRepository.globalDataObservable().firstOrError()
            .map {
                // The command is one shared mutable object, so its fields are set and its request
                // run under its lock, which keeps concurrent fetches from mixing permalinks or
                // tokens.
                synchronized(linkMetaPreviewCommand) {
                    linkMetaPreviewCommand.setAccessToken(it.accessToken)
                    linkMetaPreviewCommand.setCustomerId(it.currentCustomerId)
                    linkMetaPreviewCommand.setUrlToPreview(permalink)

                    // This blocks a thread of the IO scheduler chosen by subscribeOn, not the main
                    // thread.
                    linkMetaPreviewCommand.getApiRequestSingle(0).blockingGet()
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ linkMetaData ->
                metaData.value = linkMetaData
            }, {
                Timber.e(it, "Unable to fetch meta data for $permalink")
            })
        // Kept by the disposable manager so that cleanUp can reset outstanding fetches.
        disposableManager.add(disposable)

        return metaData
    }
}
