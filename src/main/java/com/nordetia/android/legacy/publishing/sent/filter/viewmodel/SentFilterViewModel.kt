/*
 * Backs the sent-items network filter. It exposes the repository's row list and a dismiss event,
 * and it forwards a network tap to the repository. Picking a network and confirming both dismiss
 * the filter. Persisting the configuration happens only in onCleared.
 */
package com.nordetia.android.legacy.publishing.sent.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository
import com.nordetia.android.legacy.publishing.sent.filter.view.SentFilterUIEvent
import com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesUIData
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject

class SentFilterViewModel @Inject constructor(
    private val repository: SentConfigRepository
) : ViewModel() {

    private val _uiEventLiveData = MutableLiveData<Event<SentFilterUIEvent>>()
    val uiEventLiveData: LiveData<Event<SentFilterUIEvent>> = _uiEventLiveData
    /**
     * Taken directly from the repository, so selection changes made through setEnabledNetworkType
     * reach the list without any mapping here.
     */
    val networkTypesUIDataLiveData: LiveData<List<SentFilterNetworkTypesUIData>> = repository.networkTypesUIDataLiveData

    /**
     * Persisting runs when the ViewModel is cleared, not on each tap, so it is tied to the end of
     * the screen.
     */
    override fun onCleared() {
        repository.persistConfigIfChanged()
        super.onCleared()
    }

    fun onClickConfirm() {
        emitDismissEvent()
    }

    fun onClickNetworkType(networkType: SocialEnum) {
        repository.setEnabledNetworkType(networkType)
        emitDismissEvent()
    }

    private fun emitDismissEvent() {
        // Uses value rather than postValue, so this must run on the main thread.
        _uiEventLiveData.value = Event(SentFilterUIEvent.DismissFilter)
    }
}
