/*
 * Connects the sent-filter screen to SentConfigRepository. The list comes straight from the
 * repository's LiveData, and taps on a network type are forwarded to the repository. Both the
 * confirm and network-type actions close the filter by posting a DismissFilter event. The
 * repository is asked to persist its configuration only when this ViewModel is cleared.
 */
package com.nordetia.android.publishing.sent.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.publishing.sent.filter.repository.SentConfigRepository
import com.nordetia.android.publishing.sent.filter.view.SentFilterUIEvent
import com.nordetia.android.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesUIData
import com.nordetia.android.socialnetworks.Social
import javax.inject.Inject

class SentFilterViewModel @Inject constructor(
    private val repository: SentConfigRepository
) : ViewModel() {
    private val _uiEventLiveData = MutableLiveData<Event<SentFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<SentFilterUIEvent>> = _uiEventLiveData

    val networkTypesUIDataLiveData: LiveData<List<SentFilterNetworkTypesUIData>> = repository.networkTypesUIDataLiveData

    override fun onCleared() {
        // Runs before super.onCleared(), once the screen owning this ViewModel is finished for
        // good.
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    fun onClickConfirm() {
        emitDismissEvent()
    }

    fun onClickNetworkType(networkType: Social) {
        // The repository is updated before the dismiss event is posted, so the choice is recorded
        // even if the screen closes right away.
        repository.setEnabledNetworkType(networkType)
        emitDismissEvent()
    }

    private fun emitDismissEvent() {
        _uiEventLiveData.value = Event(SentFilterUIEvent.DismissFilter)
    }
}
