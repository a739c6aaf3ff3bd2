/*
 * Handles the Instagram hashtag filter. A tap or long press changes the hashtag selection in the
 * repository, and a coroutine in viewModelScope then asks the repository to persist the config if
 * it changed. Hashtag rows come straight from the repository's LiveData, and confirming only emits
 * a dismiss event.
 */
package com.nordetia.android.legacy.feeds.filter.viewmodel.networks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.feeds.filter.repository.network.instagram.FeedInstagramConfigRepository
import com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsUIData
import com.nordetia.android.legacy.feeds.filter.view.uievent.FeedFilterUIEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class FeedFilterInstagramViewModel @Inject constructor(
    private val repository: FeedInstagramConfigRepository
) : ViewModel() {

    /**
     * Events are posted with setValue, so emitting must happen on the main thread.
     */
    private val _uiEventLiveData = MutableLiveData<Event<FeedFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<FeedFilterUIEvent>> = _uiEventLiveData

    val instagramHashtagsUIDataLiveData: LiveData<List<FeedFilterInstagramHashtagsUIData>> = repository.hashtagsUIDataLiveData

    fun onClickConfirm() {
        emitDismissFilterEvent()
    }

    fun onClickInstagramHashtag(hashtag: BrandKeywordDTO, isSelected: Boolean) {
        repository.setEnabledInstagramHashtag(hashtag, isSelected)

        // The selection is updated synchronously before the persist call is launched. The
        // coroutine is cancelled if the view model is cleared before it finishes.
        viewModelScope.launch {
            repository.persistConfigIfChanged()
        }
    }

    fun onLongClickInstagramHashtag() {
        repository.bulkSelectHashtags()

        viewModelScope.launch {
            repository.persistConfigIfChanged()
        }
    }

    private fun emitDismissFilterEvent() {
        _uiEventLiveData.value = Event(FeedFilterUIEvent.DismissFilter)
    }
}
