/*
 * Turns the Twitter filter config into a paged list of inbox messages and a paging status stream.
 * Each distinct non-null config builds a new data source factory and LivePagedListBuilder, and the
 * two mediators are moved from the old config's sources to the new ones. refresh() invalidates
 * whichever data source belongs to the latest config. Until a config has arrived, refresh does
 * nothing.
 */
package com.nordetia.android.legacy.feeds.network.twitter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.nordetia.android.legacy.api.commands.FeedCommand
import com.nordetia.android.legacy.api.commands.TwitterListFeedCommand
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.FeedTwitterConfigRepository
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.legacy.feeds.network.twitter.di.FeedTwitterViewModelModule
import com.nordetia.android.legacy.feeds.network.twitter.repository.paging.FeedTwitterDataSourceFactory
import com.nordetia.android.legacy.feeds.network.twitter.view.FeedTwitterUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.InboxMessage

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedTwitterRepository @Inject constructor(
    configRepository: FeedTwitterConfigRepository,
    private val globalDataRepository: GlobalDataRepository,
    private val feedCommand: FeedCommand,
    private val feedTwitterListCommand: TwitterListFeedCommand,
    @FeedTwitterViewModelModule.FeedTwitterPagingConfig private val pagingConfig: PagedList.Config
) {
    private val configLiveData: LiveData<FeedTwitterConfigDTO> = configRepository.configLiveData
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = configRepository.utilityBarUIEventLiveData
    val uiEventLiveData: LiveData<Event<FeedTwitterUIEvent>> = configRepository.uiEventLiveData

    private val loadingState = MediatorLiveData<PagingStatus>()
    /**
     * distinctUntilChanged keeps an equal config from rebuilding the list. The callback only runs
     * once an observer is attached, which is after construction, so the fields declared below are
     * already set when loadFeedInboxMessages first runs.
     */
    private val _pagedList: MediatorLiveData<PagedList<InboxMessage>> = MediatorLiveData<PagedList<InboxMessage>>().also { ml ->

        val debouncedConfig = Transformations.distinctUntilChanged(configLiveData)
        ml.addSource(debouncedConfig) { config ->
            if (config != null) {
                loadFeedInboxMessages(config)
            }
        }
    }
    val pagedList: LiveData<PagedList<InboxMessage>> get() = _pagedList
    val pagingStatus: LiveData<PagingStatus> get() = loadingState

    /**
     * These start as placeholder LiveData, so the first removeSource calls have something to
     * remove and do nothing.
     */
    private var currentLoadingStatus: LiveData<PagingStatus> = AbsentLiveData.create()
    private var currentPagedList: LiveData<PagedList<InboxMessage>> = AbsentLiveData.create()
    /**
     * Replaced on every config change, so refresh always targets the current factory.
     */
    private var invalidateDataSource: () -> Unit = {}

    fun refresh() {
        invalidateDataSource.invoke()
    }

    /**
     * Each call removes the sources added for the previous config before adding new ones, so
     * earlier lists no longer push values.
     */
    private fun loadFeedInboxMessages(config: FeedTwitterConfigDTO) {
        val sourceFactory = FeedTwitterDataSourceFactory(feedCommand, feedTwitterListCommand, config, globalDataRepository)
        _pagedList.removeSource(currentPagedList)
        currentPagedList = LivePagedListBuilder(sourceFactory, pagingConfig)
            .build()

        // When pagedList changes
        _pagedList.addSource(currentPagedList) { pagedList ->
            _pagedList.value = pagedList
        }

        // When loading state changes
        loadingState.removeSource(currentLoadingStatus)
        // switchMap follows whichever data source sourceLiveData currently holds, so the status
        // keeps coming from the live source rather than a replaced one.
        currentLoadingStatus = Transformations.switchMap(sourceFactory.sourceLiveData) { source ->
            source.dataLoadingState
        }
        loadingState.addSource(currentLoadingStatus) { loadingStatus ->
            loadingState.value = loadingStatus
        }

        // This captures this call's factory. The ?. makes refresh a no-op if no data source exists
        // yet. Otherwise, invalidating makes LivePagedListBuilder build a fresh PagedList, which
        // reaches _pagedList through the source added above.
        invalidateDataSource = {
            sourceFactory.sourceLiveData.value?.invalidate()
        }
    }
}
