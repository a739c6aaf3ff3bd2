/*
 * Builds a paged RSS message list that is rebuilt whenever the feed configuration changes, and
 * exposes its loading status and a refresh action. Each non-null config creates a new data source
 * factory and LivePagedList. The previous list and status sources are then detached from
 * long-lived mediators, so observers keep the same LiveData objects across rebuilds. UI and
 * utility bar events pass straight through from the filter repository.
 */
package com.nordetia.android.feeds.rss.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.nordetia.android.api.commands.RssFeedFetchActionCommand
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.feeds.filter.repository.rss.FeedRssConfigRepository
import com.nordetia.android.feeds.filter.repository.rss.model.FeedRssConfigDTO
import com.nordetia.android.feeds.rss.di.FeedRSSViewModelModule
import com.nordetia.android.feeds.rss.repository.paging.FeedRssDataSource
import com.nordetia.android.feeds.rss.repository.paging.FeedRssDataSourceFactory
import com.nordetia.android.feeds.rss.view.FeedRssUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.FeedlyMessage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedRssRepository @Inject constructor(filterRepository: FeedRssConfigRepository, private val rssFeedCommand: RssFeedFetchActionCommand,
                                            private val globalDataRepository: GlobalDataRepository,
                                            @FeedRSSViewModelModule.FeedRssPagingConfig private val pagingConfig: PagedList.Config) {

    private val configLiveData: LiveData<FeedRssConfigDTO> = filterRepository.configLiveData

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = filterRepository.utilityBarUIEventLiveData

    val uiEventLiveData: LiveData<Event<FeedRssUIEvent>> = filterRepository.uiEventLiveData

    private val loadingState = MediatorLiveData<PagingStatus>()

    fun getPagedList(): LiveData<PagedList<FeedlyMessage>> = pagedList

    /**
     * A MediatorLiveData only observes its sources while it has active observers, so nothing loads
     * until someone observes getPagedList.
     */
    private val pagedList: MediatorLiveData<PagedList<FeedlyMessage>> = MediatorLiveData<PagedList<FeedlyMessage>>().apply {
        addSource(configLiveData) {
            if (it != null) {
                loadFeedRssMessages(it)
            }
        }
    }

    /**
     * Placeholders that were never added make the first removeSource calls in loadFeedRssMessages
     * no-ops.
     */
    private var currentLoadingState: LiveData<PagingStatus> = AbsentLiveData.create<PagingStatus>()

    private var currentPagedList: LiveData<PagedList<FeedlyMessage>> = AbsentLiveData.create<PagedList<FeedlyMessage>>()

    fun getPagingStatus(): LiveData<PagingStatus> {
        return loadingState
    }

    fun refresh() {
        invalidateDataSource()
    }

    private fun loadFeedRssMessages(config: FeedRssConfigDTO) {
        val factory = FeedRssDataSourceFactory( rssFeedCommand,config, globalDataRepository)
        val livePagedList = LivePagedListBuilder(factory, pagingConfig).build()
        // The old list is detached before the new one is attached, so a stale query cannot
        // overwrite results for the new config.
        pagedList.removeSource(currentPagedList)
        this.currentPagedList = livePagedList
        pagedList.addSource(livePagedList){
            pagedList.value = it
        }
        // observe loading states
        val dataLoadingState = Transformations.switchMap(factory.sourceLiveData, FeedRssDataSource::getDataLoadingState)
        // switchMap follows whichever data source the factory currently holds, so status keeps
        // flowing after an invalidation creates a new source.
        loadingState.removeSource(currentLoadingState)
        currentLoadingState = dataLoadingState

        loadingState.addSource(dataLoadingState) {
            loadingState.value = it
        }

        // The lambda captures this factory, so refresh invalidates the latest source, which makes
        // the LivePagedList build a fresh one.
        invalidateDataSource = {
            factory.sourceLiveData.value?.invalidate()
        }
    }


    /**
     * The lambda is empty until the first config arrives, so refresh does nothing before then.
     */
    private var invalidateDataSource: () -> Unit = {

    }
}
