/*
 * Builds a paged Twitter inbox feed and rebuilds it each time a distinct feed config arrives. Each
 * rebuild creates a new data source factory and paged list, then swaps them in as sources of two
 * long-lived mediators, so observers keep one stable LiveData each. Refresh invalidates the
 * current data source through a closure captured at the latest rebuild. Before the first config
 * arrives, refresh does nothing.
 */
package com.nordetia.android.feeds.network.twitter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.nordetia.android.api.commands.FeedCommand
import com.nordetia.android.api.commands.TwitterListFeedCommand
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.feeds.filter.repository.network.twitter.FeedTwitterConfigRepository
import com.nordetia.android.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.feeds.network.twitter.di.FeedTwitterViewModelModule
import com.nordetia.android.feeds.network.twitter.repository.paging.FeedTwitterDataSourceFactory
import com.nordetia.android.feeds.network.twitter.view.FeedTwitterUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.InboxMessage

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

    private val configLiveData: LiveData<FeedTwitterConfigDTO> = configRepository.configLiveData_2

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = configRepository.utilityBarUIEventLiveData

    val uiEventLiveData: LiveData<Event<FeedTwitterUIEvent>> = configRepository.uiEventLiveData

    private val loadingState = MediatorLiveData<PagingStatus>()

    val pagingStatus: LiveData<PagingStatus> = loadingState

    private val _pagedList = MediatorLiveData<PagedList<InboxMessage>>()

    val pagedList: LiveData<PagedList<InboxMessage>> = _pagedList

    /**
     * These start as placeholders so the first rebuild has a previous source to remove. Removing a
     * LiveData that was never added is a no-op for MediatorLiveData.
     */
    private var currentLoadingStatus: LiveData<PagingStatus> = AbsentLiveData.create()

    private var currentPagedList: LiveData<PagedList<InboxMessage>> = AbsentLiveData.create()

    // No-op until the first config has been loaded
    private var invalidateDataSource: () -> Unit = {}

    init {
        // distinctUntilChanged skips a config equal to the previous one, so re-emitting the same
        // config does not rebuild the list or reset paging. A null config is ignored.
        _pagedList.addSource(Transformations.distinctUntilChanged(configLiveData)) {config ->
            config?.let { loadFeedInboxMessages(it) }
        }
    }

    fun refresh() {
        invalidateDataSource()
    }

    private fun loadFeedInboxMessages(config: FeedTwitterConfigDTO) {
        val dataSourceFactory =
            FeedTwitterDataSourceFactory(
                feedCommand,
                feedTwitterListCommand,
                config,
                globalDataRepository
            )

        // Each config builds a new paged list and adds it as a source. The previous source is
        // removed first, so older lists cannot push values into _pagedList.
        _pagedList.removeSource(currentPagedList)
        currentPagedList = LivePagedListBuilder(dataSourceFactory, pagingConfig).build()
        _pagedList.addSource(currentPagedList) {
            _pagedList.value = it
        }

        loadingState.removeSource(currentLoadingStatus)
        // The factory publishes each data source it creates through sourceLiveData. switchMap
        // follows the latest one, so after an invalidation the status comes from the replacement
        // source and not the invalidated one.
        currentLoadingStatus = dataSourceFactory.sourceLiveData.switchMap {
            it.dataLoadingState
        }
        loadingState.addSource(currentLoadingStatus) {
            loadingState.value = it
        }

        // The closure captures this factory, so refresh only invalidates a source built for the
        // most recent config. If the factory has not created a source yet, the call does nothing.
        // Otherwise invalidation makes the paged list load again from a fresh source.
        invalidateDataSource = {
            dataSourceFactory.sourceLiveData.value?.invalidate()
        }
    }
}
