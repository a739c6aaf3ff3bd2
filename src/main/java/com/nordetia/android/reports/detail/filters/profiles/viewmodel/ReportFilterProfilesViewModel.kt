/*
 * Defines what a profile-filter screen's view model offers: a LiveData of profile view states and
 * a LiveData of UI events, plus a setup call that takes a ReportFilter.Profiles and handlers for
 * bulk selection by Social network, single-profile clicks and confirming.
 */
package com.nordetia.android.reports.detail.filters.profiles.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfileViewState
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfilesUIEvent
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social

interface ReportFilterProfilesViewModel {

    /**
     * Each UI event comes wrapped in Event and has its own stream, apart from the view-state list.
     */
    fun getUiEventLiveData(): LiveData<Event<ReportFilterProfilesUIEvent>>
    fun getProfilesViewStatesLiveData(): LiveData<List<ReportFilterProfileViewState>>

    fun setup(filterType: ReportFilter.Profiles)

    fun onBulkSelect(socialNetwork: Social)

    fun onClick(profile: NetworkDTO)

    fun onClickConfirm()
}
