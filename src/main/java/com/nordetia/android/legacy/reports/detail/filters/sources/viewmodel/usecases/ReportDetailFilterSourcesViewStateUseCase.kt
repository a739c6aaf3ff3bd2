/*
 * Declares the contract for turning the report's source filter, the social profiles on offer and
 * chosen, and the brand keywords on offer and chosen into the ordered list of rows the sources
 * filter screen shows.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel.usecases

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.reports.detail.filters.sources.view.ReportFilterSourceViewState
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

interface ReportDetailFilterSourcesViewStateUseCase {
    suspend fun createViewStates(
        filter: ReportFilter.Sources,
        availableProfiles: Set<NetworkDTO>,
        selectedProfiles: Set<NetworkDTO>,
        allBrandKeywords: List<BrandKeywordDTO>,
        selectedBrandKeywords: Set<BrandKeywordDTO>
    ): List<ReportFilterSourceViewState>
}
