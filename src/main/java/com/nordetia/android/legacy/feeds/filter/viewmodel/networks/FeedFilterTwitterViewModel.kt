/*
 * Handles the Twitter filter. Choosing an active profile or a list updates the repository and
 * closes the filter, while choosing an inactive profile only raises an error dialog. Profile and
 * list rows are read straight from the repository's LiveData. The config is persisted when the
 * view model is cleared, not after each choice.
 */
package com.nordetia.android.legacy.feeds.filter.viewmodel.networks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.FeedTwitterConfigRepository
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.TwitterListDTO
import com.nordetia.android.legacy.feeds.filter.view.twitter.lists.FeedFilterTwitterListUIData
import com.nordetia.android.legacy.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileUIData
import com.nordetia.android.legacy.feeds.filter.view.uievent.FeedFilterUIEvent
import javax.inject.Inject

class FeedFilterTwitterViewModel @Inject constructor(
    private val repository: FeedTwitterConfigRepository
) : ViewModel() {

    private val _uiEventLiveData = MutableLiveData<Event<FeedFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<FeedFilterUIEvent>> = _uiEventLiveData

    val twitterProfilesUIDataLiveData: LiveData<List<FeedFilterTwitterProfileUIData>> = repository.twitterProfileUIDataLiveData
    val twitterListUIDataLiveData: LiveData<List<FeedFilterTwitterListUIData>> = repository.twitterListUIDataLiveData

    /**
     * The persist call is made synchronously before super.onCleared(), because a coroutine in
     * viewModelScope would be cancelled at this point.
     */
    override fun onCleared() {
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    fun onClickConfirm() {
        emitDismissFilterEvent()
    }

    fun onClickTwitterProfile(network: NetworkDTO, isInactive: Boolean) {
        // An inactive profile changes nothing in the repository. The view gets the network's
        // display name for its dialog, and the filter stays open.
        if (isInactive) {
            _uiEventLiveData.value = Event(FeedFilterUIEvent.DisplayInactiveProfileErrorDialog(network.displayName))
        } else {
            repository.setEnabledTwitterNetwork(network)
            emitDismissFilterEvent()
        }
    }

    /**
     * A null list is passed through to the repository unchanged.
     */
    fun onClickTwitterList(list: TwitterListDTO?) {
        repository.setEnabledTwitterList(list)
        emitDismissFilterEvent()
    }

    private fun emitDismissFilterEvent() {
        _uiEventLiveData.value = Event(FeedFilterUIEvent.DismissFilter)
    }
}
