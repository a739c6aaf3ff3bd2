/*
 * Defines what the content-type filter view observes (a list of row states and Event-wrapped UI
 * events) and the calls it makes for setup, row clicks, per-network bulk clicks and confirmation.
 */
package com.nordetia.android.reports.detail.filters.contenttypes.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.reports.detail.filters.contenttypes.view.ReportFilterContentTypeViewState
import com.nordetia.android.reports.detail.filters.contenttypes.view.ReportFilterContentTypesUIEvent
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social

interface ReportFilterContentTypesViewModel {
    val viewStatesLiveData: LiveData<List<ReportFilterContentTypeViewState>>
    val uiEventLiveData: LiveData<Event<ReportFilterContentTypesUIEvent>>

    fun setup(filterType: ReportFilter.ContentTypes)
    fun onClickConfirm()
    /**
     * A row is keyed by content type together with social network.
     */
    fun onClick(type: ReportContentType, socialNetwork: Social)
    /**
     * Bulk clicks are keyed by social network alone.
     */
    fun onBulkClick(socialNetwork: Social)
}
