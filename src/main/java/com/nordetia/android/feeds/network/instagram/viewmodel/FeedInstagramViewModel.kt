/*
 * Exposes an Instagram hashtag feed to the UI. The paged list, paging status, empty-state and
 * utility bar streams come straight from the repository. UI events from the repository are merged
 * with events raised by the click handler into one stream. Refresh requests go to the repository,
 * and clearing the view model disposes the subscriptions held by the disposable manager.
 */
package com.nordetia.android.feeds.network.instagram.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.feeds.network.instagram.repository.FeedInstagramHashtagRepository
import com.nordetia.android.feeds.network.instagram.repository.InstagramHashtagData
import com.nordetia.android.feeds.network.instagram.view.FeedInstagramUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.rx.SproutDisposableManager

import javax.inject.Inject

class FeedInstagramViewModel @Inject constructor(
    val globalDataRepository: GlobalDataRepository,
    private val repository: FeedInstagramHashtagRepository,
    private val disposableManager: SproutDisposableManager
) : ViewModel() {
    private val _uiEventLiveData = MediatorLiveData<Event<FeedInstagramUIEvent>>()
    val uiEventLiveData: LiveData<Event<FeedInstagramUIEvent>> = _uiEventLiveData

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = repository.utilityBarUIEventLiveData

    val hashtagsLiveData: LiveData<PagedList<InstagramHashtagData>> = repository.pagedList

    val pagingStatusLiveData: LiveData<PagingStatus> = repository.pagingStatus

    val showEmptyStateLiveData: LiveData<Boolean> = repository.showEmptyStateLiveData

    init {
        // Only non-null events are forwarded, so a null from the repository cannot overwrite the
        // last event on the merged stream.
        _uiEventLiveData.addSource(this.repository.uiEventLiveData) { event ->
            if (event != null) _uiEventLiveData.value = event
        }
    }

    override fun onCleared() {
        // Subscriptions tracked by the manager are disposed when the view model is cleared, so
        // they do not keep running after its owner is gone.
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    fun onRefresh() {
        repository.refresh()
    }

    fun onClickMessage(inboxMessage: InboxMessage) {
        // LiveData.setValue must run on the main thread, so this handler is expected to be called
        // from UI code.
        _uiEventLiveData.value = Event(FeedInstagramUIEvent.OpenInstagramHashtagDetailView(inboxMessage))
    }

}
