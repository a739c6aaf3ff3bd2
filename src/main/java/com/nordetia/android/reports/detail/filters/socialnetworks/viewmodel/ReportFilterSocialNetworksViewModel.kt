/*
 * Declares what the social network filter screen reads from its view model and calls on it. The
 * screen observes a list of row states and Event-wrapped UI events, passes in the filter through
 * setup, and reports row taps, which may carry a null Social, and confirmation.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.viewmodel

import androidx.lifecycle.LiveData

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.reports.detail.filters.socialnetworks.view.ReportFilterSocialNetworkViewState
import com.nordetia.android.reports.detail.filters.socialnetworks.view.ReportFilterSocialNetworksUIEvent
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social

interface ReportFilterSocialNetworksViewModel {
    val socialNetworksViewStatesLiveData: LiveData<List<ReportFilterSocialNetworkViewState>>
    val uiEventLiveData: LiveData<Event<ReportFilterSocialNetworksUIEvent>>
    fun setup(filterType: ReportFilter.SocialNetworks)
    fun onClick(socialNetwork: Social?)
    fun onClickConfirm()
}
