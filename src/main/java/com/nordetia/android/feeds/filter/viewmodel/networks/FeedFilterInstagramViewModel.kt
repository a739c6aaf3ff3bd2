/*
 * Backs the Instagram hashtag filter screen by exposing the repository's hashtag list as LiveData
 * and passing taps and long presses on to the repository. Confirming only emits a DismissFilter
 * event for the view to act on. Pending config changes are handed to persistConfigIfChanged when
 * the ViewModel is cleared, so leaving the screen saves any edits.
 */
package com.nordetia.android.feeds.filter.viewmodel.networks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.feeds.filter.repository.network.instagram.FeedInstagramConfigRepository
import com.nordetia.android.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsUIData
import com.nordetia.android.feeds.filter.view.uievent.FeedFilterUIEvent
import javax.inject.Inject

class FeedFilterInstagramViewModel @Inject constructor(
    private val repository: FeedInstagramConfigRepository
) : ViewModel() {

    private val _uiEventLiveData = MutableLiveData<Event<FeedFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<FeedFilterUIEvent>> = _uiEventLiveData
    val instagramHashtagsUIDataLiveData: LiveData<List<FeedFilterInstagramHashtagsUIData>> =
        repository.getHashtagsUIDataLiveData()

    override fun onCleared() {
        // The save runs before super.onCleared().
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    fun onClickConfirm() {
        emitDismissFilterEvent()
    }

    fun onClickInstagramHashtag(hashtag: BrandKeywordDTO, isSelected: Boolean) {
        repository.setEnabledInstagramHashtag(hashtag, isSelected)
    }

    /**
     * A long press hands selection over to the repository's bulk selection and emits no event.
     */
    fun onLongClickInstagramHashtag() {
        repository.bulkSelectHashtags()
    }

    private fun emitDismissFilterEvent() {
        _uiEventLiveData.value = Event(FeedFilterUIEvent.DismissFilter)
    }
}
