/*
 * Seeds the profiles view model from a starting filter. Any already selected profile ids are
 * resolved to networks and published as the selected set, and only then is the filter itself
 * published.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel

import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

internal class ReportFilterProfilesViewModelSetupClosure(
    private val filterType: ReportFilter.Profiles,
    private val viewModel: ReportFilterProfilesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val startingList = filterType.selectedProfileIds

        // With no ids, no fetch runs and nothing goes to the selected channel, but the filter
        // below is still emitted.
        if (startingList.isNotEmpty()) {
            val selected = withContext(viewModel.dispatchers.io) {
                viewModel.networksRepository
                    .getNetworksSingle(filterType.selectedProfileIds.toList())
                    .await()
            }
            viewModel.selectedProfilesChannel.emit(selected.toSet())
        }

        viewModel.profileFilterChannel.emit(filterType)
    }

}
