/*
 * Contract for the report list screen's state holder: it exposes view states, one-shot UI events
 * and paging status as LiveData, and takes refresh and click input.
 */
package com.nordetia.android.reports.list.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportCategory
import com.nordetia.android.reports.list.view.ReportListUIEvent
import com.nordetia.android.reports.list.view.ReportViewState

interface ReportsListViewModel {

    fun setup()

    fun getReportViewStatesLiveData(): LiveData<List<ReportViewState>>

    fun getUiEventLiveData(): LiveData<Event<ReportListUIEvent>>

    fun getLoadingStateLiveData(): LiveData<PagingStatus>

    fun onRefresh()

    /**
     * The default of false lets callers omit fromRecentReports; the two onClick overloads are told
     * apart by argument type, report or category.
     */
    fun onClick(report: Report, fromRecentReports: Boolean = false)

    fun onClick(category: ReportCategory)
}
