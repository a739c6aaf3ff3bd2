/*
 * Seeds the sources view model from a Sources filter when invoked: selected profile ids resolve to
 * networks through the repository, then brand keywords and finally the filter itself are emitted
 * on the model's channels.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel

import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.CoroutineScope

internal class ReportFilterSourcesViewModelSetupClosure(
    private val filterType: ReportFilter.Sources,
    private val model: ReportFilterSourcesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Profiles are only looked up when some are already selected
        if (filterType.selectedProfileIds.isNotEmpty()) {
            // With no selected ids, the profiles channel gets no emission at all, not an empty
            // set.
            model.selectedProfilesChannel.emit(
                model.networksRepository.getNetworks(filterType.selectedProfileIds.toList()).toSet()
            )
        }

        model.selectedBrandKeywordsChannel.emit(filterType.selectedBrandKeywords)
        model.filterChannel.emit(filterType)
    }
}
