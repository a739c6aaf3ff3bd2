/*
 * Declares the contract between the message-type filter screen and its logic: the screen observes
 * a list of view states and a stream of UI events, and forwards setup, per-type clicks,
 * per-network bulk clicks and confirmation.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypesUIEvent
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social

/**
 * Handles the logic of updating the message inbox types selected for a report.
 */
interface ReportFilterMessageTypesViewModel {
    val viewStatesLiveData: LiveData<List<ReportFilterMessageTypeViewState>>
    val uiEventLiveData: LiveData<Event<ReportFilterMessageTypesUIEvent>>
    fun setup(filterType: ReportFilter.MessageTypes)
    fun onClick(messageType: InboxType)
    /**
     * Takes a social network rather than a single inbox type.
     */
    fun onBulkClick(socialNetwork: Social)
    fun onClickConfirm()
}
