/*
 * Holds the state of the social-network filter screen. `setup` pushes the current filter and its
 * selected network into two conflated channels. The use case turns their combined latest values
 * into row view states, which are exposed as LiveData. Clicking a network replaces the selection
 * and then confirms. Confirming reads the latest selection and emits a set-selection event,
 * followed by a dismiss event.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.reports.detail.filters.socialnetworks.view.ReportFilterSocialNetworkViewState
import com.nordetia.android.reports.detail.filters.socialnetworks.view.ReportFilterSocialNetworksUIEvent
import com.nordetia.android.reports.detail.filters.socialnetworks.viewmodel.usecases.ReportDetailFilterSocialNetworksViewStateUseCase
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class ReportFilterSocialNetworksViewModelImpl @Inject constructor(
    private val viewStateUseCase: ReportDetailFilterSocialNetworksViewStateUseCase
) : ViewModel(), ReportFilterSocialNetworksViewModel {

    /**
     * A conflated channel keeps only its latest value and replays it to each new collector, so
     * later reads get the current filter without waiting.
     */
    private val socialNetworksFilterChannel: BroadcastChannel<ReportFilter.SocialNetworks> = ConflatedBroadcastChannel()
    private val socialNetworksFilterFlow: Flow<ReportFilter.SocialNetworks> = socialNetworksFilterChannel.asFlow()

    private val selectedSocialNetworkChannel: BroadcastChannel<Social> = ConflatedBroadcastChannel()
    private val selectedSocialNetworkFlow: Flow<Social> = selectedSocialNetworkChannel.asFlow()

    /**
     * `combine` emits nothing until both flows have a value, which happens after `setup` has run.
     * Each later send to either channel rebuilds the whole list.
     */
    override val socialNetworksViewStatesLiveData: LiveData<List<ReportFilterSocialNetworkViewState>> =
    socialNetworksFilterFlow.combine(selectedSocialNetworkFlow) { socialNetworksFilter, selectedSocialNetwork ->
        viewStateUseCase.createViewStates(socialNetworksFilter, selectedSocialNetwork)
    }.asLiveData()

    private val _uiEventLiveData = MutableLiveData<Event<ReportFilterSocialNetworksUIEvent>>()
    override val uiEventLiveData: LiveData<Event<ReportFilterSocialNetworksUIEvent>> = _uiEventLiveData

    override fun onClick(socialNetwork: Social?) {
        socialNetwork ?: return
        viewModelScope.launch {
            selectedSocialNetworkChannel.send(socialNetwork)
            // Runs after `send` has stored this click's network, so the `first()` call in the
            // confirm coroutine reads this network and not the previous one.
            onClickConfirm()
        }
    }

    override fun onClickConfirm() {
        viewModelScope.launch {
            // Returns the stored selection at once. If nothing has been sent yet, it suspends
            // until `setup` or a click supplies one.
            val selectedSocialNetwork = selectedSocialNetworkFlow.first()
            // `setValue` dispatches synchronously to active observers, so they receive the
            // selection before `Dismiss`.
            _uiEventLiveData.setValue(Event(ReportFilterSocialNetworksUIEvent.SetSelectedSocialNetwork(selectedSocialNetwork)))
            _uiEventLiveData.setValue(Event(ReportFilterSocialNetworksUIEvent.Dismiss))
        }
    }

    override fun setup(filterType: ReportFilter.SocialNetworks) {
        viewModelScope.launch {
            selectedSocialNetworkChannel.send(filterType.selectedSocialNetwork)
            socialNetworksFilterChannel.send(filterType)
        }
    }
}
