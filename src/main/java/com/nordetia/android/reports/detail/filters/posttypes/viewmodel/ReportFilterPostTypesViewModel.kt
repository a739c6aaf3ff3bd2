/*
 * Declares the view model contract for a post-type report filter: it is set up with a PostTypes
 * filter, takes clicks on a whole social network, a single post type and confirmation, and exposes
 * the resulting view states and UI events as LiveData.
 */
package com.nordetia.android.reports.detail.filters.posttypes.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.reports.detail.filters.posttypes.view.ReportFilterPostTypeViewState
import com.nordetia.android.reports.detail.filters.posttypes.view.ReportFilterPostTypesUIEvent
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social

interface ReportFilterPostTypesViewModel {
    fun setup(filterType: ReportFilter.PostTypes)
    /**
     * Takes a Social value rather than a post type, so it acts on a whole network at once.
     */
    fun onBulkClick(socialNetwork: Social)
    fun onClick(postType: ReportPostType)
    fun onClickConfirm()

    val viewStatesLiveData: LiveData<List<ReportFilterPostTypeViewState>>
    /**
     * UI events are wrapped in Event, unlike the view states on the line above.
     */
    val uiEventLiveData: LiveData<Event<ReportFilterPostTypesUIEvent>>
}
