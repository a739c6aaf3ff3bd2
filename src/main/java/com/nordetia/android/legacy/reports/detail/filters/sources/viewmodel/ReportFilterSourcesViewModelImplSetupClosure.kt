package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel

import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.CoroutineScope

/**
 * Setup block for the sources filter view model: loads the selected profiles and publishes the initial state
 */
internal class ReportFilterSourcesViewModelImplSetupClosure(private val filterType: ReportFilter.Sources,
                              private val impl: ReportFilterSourcesViewModelImpl
                      ) : suspend (CoroutineScope) -> Unit {

    /**
     * Entry point
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // With no selected profile ids the repository is not queried and nothing is emitted on the
        // selected profiles channel.
        if (filterType.selectedProfileIds.isNotEmpty()) {
            val selectedProfiles = impl.networksRepository.getNetworks(filterType.selectedProfileIds.toList()).toSet()
            impl.selectedProfilesChannel.emit(selectedProfiles)
        }

        impl.selectedBrandKeywordsChannel.emit(filterType.selectedBrandKeywords)
        // The filter is emitted last, after the profile and keyword channels have received their
        // values.
        impl.filterChannel.emit(filterType)
    }
}
