/*
 * Turns the filter repository's config stream into a paged list of feed messages and a matching
 * loading-status stream. Each non-null config builds a new data source factory and paged list,
 * then swaps them into two mediators. Observers keep holding the same getPagedList and
 * getPagingStatus LiveData across config changes. refresh invalidates the current data source, and
 * the live paged list then rebuilds it with the same config.
 */
package com.nordetia.android.legacy.feeds.rss.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.nordetia.android.legacy.api.commands.RssFeedFetchActionCommand
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.feeds.filter.repository.rss.FeedRssConfigRepository
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.FeedRssConfigDTO
import com.nordetia.android.legacy.feeds.rss.di.FeedRSSViewModelModule
import com.nordetia.android.legacy.feeds.rss.repository.paging.FeedRssDataSourceFactory
import com.nordetia.android.legacy.feeds.rss.view.FeedRssUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.FeedlyMessage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedRssRepository @Inject constructor(
    filterRepository: FeedRssConfigRepository,
    private val rssFeedCommand: RssFeedFetchActionCommand,
    private val globalDataRepository: GlobalDataRepository,
    @FeedRSSViewModelModule.FeedRssPagingConfig private val pagingConfig: PagedList.Config
) {
    private val configLiveData: LiveData<FeedRssConfigDTO> = filterRepository.configLiveData
    private val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = filterRepository.utilityBarUIEventLiveData
    val uiEventLiveData: LiveData<Event<FeedRssUIEvent>> = filterRepository.uiEventLiveData

    private val loadingState = MediatorLiveData<PagingStatus>()
    private val pagedListData = MediatorLiveData<PagedList<FeedlyMessage>>()

    /**
     * AbsentLiveData placeholders let the first loadFeedRssMessages call run its removeSource
     * steps before any real source exists.
     */
    private var currentLoadingState: LiveData<PagingStatus> = AbsentLiveData.create()
    private var currentPagedList: LiveData<PagedList<FeedlyMessage>> = AbsentLiveData.create()
    /**
     * This stays a no-op until the first config is loaded, so refresh does nothing before then.
     */
    private var invalidateDataSource: () -> Unit = { }

    init {
        // The config source hangs off pagedListData, so configs are only handled while
        // getPagedList has an active observer. A null config is skipped and the previous list
        // stays.
        pagedListData.addSource(configLiveData) { filter ->
            if (filter != null) {
                loadFeedRssMessages(filter)
            }
        }
    }

    fun getUtilityBarUIEventLiveData(): LiveData<Event<UtilityBarUIEvent>> {
        return utilityBarUIEventLiveData
    }

    fun getPagedList(): LiveData<PagedList<FeedlyMessage>> = pagedListData

    fun getPagingStatus(): LiveData<PagingStatus> = loadingState

    fun refresh() {
        invalidateDataSource.invoke()
    }

    /**
     * The previous config's sources are removed from the mediators first, so an older list cannot
     * push values after a new config arrives.
     */
    private fun loadFeedRssMessages(filter: FeedRssConfigDTO) {
        val dataSourceFactory = FeedRssDataSourceFactory(rssFeedCommand, filter, globalDataRepository)
        pagedListData.removeSource(currentPagedList)
        currentPagedList = LivePagedListBuilder(dataSourceFactory, pagingConfig).build()
        pagedListData.addSource(currentPagedList) { pagedList -> pagedListData.value = pagedList }
        loadingState.removeSource(currentLoadingState)
        // switchMap follows whichever data source the factory created last, because each
        // invalidation replaces it. This keeps the status tied to the current source.
        currentLoadingState = Transformations.switchMap(dataSourceFactory.sourceLiveData) { ds -> ds.dataLoadingState }
        loadingState.addSource(currentLoadingState) { state -> loadingState.value = state }

        // sourceLiveData is read when the lambda runs, not when it is made, so it always
        // invalidates the newest data source. If no source exists yet, the call does nothing.
        invalidateDataSource = { dataSourceFactory.sourceLiveData.value?.invalidate() }
    }
}
