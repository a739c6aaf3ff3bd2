/*
 * Backs the Twitter filter screen by exposing profile and list choices from the repository as
 * LiveData and turning taps into repository updates and UI events. Picking an active profile or a
 * list stores that choice and emits DismissFilter. Tapping an inactive profile changes nothing and
 * only emits an error-dialog event naming that profile. Config changes are handed to
 * persistConfigIfChanged when the ViewModel is cleared.
 */
package com.nordetia.android.feeds.filter.viewmodel.networks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.feeds.filter.repository.network.twitter.FeedTwitterConfigRepository
import com.nordetia.android.feeds.filter.repository.network.twitter.model.TwitterListDTO
import com.nordetia.android.feeds.filter.view.twitter.lists.FeedFilterTwitterListUIData
import com.nordetia.android.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileUIData
import com.nordetia.android.feeds.filter.view.uievent.FeedFilterUIEvent
import javax.inject.Inject

class FeedFilterTwitterViewModel @Inject constructor(
    private val repository: FeedTwitterConfigRepository
) : ViewModel() {

    private val _uiEventLiveData = MutableLiveData<Event<FeedFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<FeedFilterUIEvent>> = _uiEventLiveData
    val twitterProfilesUIDataLiveData: LiveData<List<FeedFilterTwitterProfileUIData>> =
        repository.getTwitterProfileUIDataLiveData()
    val twitterListUIDataLiveData: LiveData<List<FeedFilterTwitterListUIData>> =
        repository.getTwitterListUIDataLiveData()


    override fun onCleared() {
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    fun onClickConfirm() {
        emitDismissFilterEvent()
    }

    fun onClickTwitterProfile(network: NetworkDTO, isInactive: Boolean) {
        // An inactive profile is never enabled; the view is asked to explain why instead.
        if (isInactive) {
            _uiEventLiveData.value = Event(FeedFilterUIEvent.DisplayInactiveProfileErrorDialog(network.displayName))
        } else {
            repository.setEnabledTwitterNetwork(network)
            emitDismissFilterEvent()
        }
    }

    /**
     * A null list is passed straight to the repository, and the filter is dismissed in both cases.
     */
    fun onClickTwitterList(list: TwitterListDTO?) {
        repository.setEnabledTwitterList(list)
        emitDismissFilterEvent()
    }

    private fun emitDismissFilterEvent() {
        _uiEventLiveData.value = Event(FeedFilterUIEvent.DismissFilter)
    }
}
