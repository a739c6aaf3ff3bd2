/*
 * Exposes the Instagram hashtag feed to a view as LiveData streams, almost all of them taken
 * straight from the repository: UI events, utility bar events, the paged hashtag list, paging
 * status and the empty-state flag. UI events are merged in a MediatorLiveData, so events from the
 * repository and the ones raised here on a message click reach the view through one stream.
 * Refresh is passed on to the repository, and clearing the view model calls disposeAndDiscard on
 * the injected disposable manager.
 */
package com.nordetia.android.legacy.feeds.network.instagram.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.feeds.network.instagram.repository.FeedInstagramHashtagRepository
import com.nordetia.android.legacy.feeds.network.instagram.repository.InstagramHashtagData
import com.nordetia.android.legacy.feeds.network.instagram.view.FeedInstagramUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.rx.SproutDisposableManager

import javax.inject.Inject

class FeedInstagramViewModel @Inject constructor(
    val globalDataRepository: GlobalDataRepository,
    private val repository: FeedInstagramHashtagRepository,
    private val disposableManager: SproutDisposableManager
) : ViewModel() {

    /**
     * A null emission from the repository is skipped, so it never overwrites the last event; the
     * mediator only forwards while the view has an active observer on it.
     */
    private val _uiEventLiveData: MediatorLiveData<Event<FeedInstagramUIEvent>> = MediatorLiveData<Event<FeedInstagramUIEvent>>().apply {
        addSource(repository.uiEventLiveData) {
            if (it != null) value = it
        }
    }
    val uiEventLiveData: LiveData<Event<FeedInstagramUIEvent>> = _uiEventLiveData
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = repository.utilityBarUIEventLiveData

    val hashtagsLiveData: LiveData<PagedList<InstagramHashtagData>> = repository.pagedList
    val pagingStatusLiveData: LiveData<PagingStatus> = repository.pagingStatus
    val showEmptyStateLiveData: LiveData<Boolean> = repository.showEmptyStateLiveData

    override fun onCleared() {
        // Called before super.onCleared() so the manager is released while this view model is
        // being torn down.
        disposableManager.disposeAndDiscard()

        super.onCleared()
    }

    fun onRefresh() {
        repository.refresh()
    }

    fun onClickMessage(
        inboxMessage: InboxMessage
    ) {
        // Goes through setValue, so it must be called on the main thread; the event shares the
        // stream with the repository events above.
        _uiEventLiveData.value = Event(FeedInstagramUIEvent.OpenInstagramHashtagDetailView(inboxMessage))
    }
}
