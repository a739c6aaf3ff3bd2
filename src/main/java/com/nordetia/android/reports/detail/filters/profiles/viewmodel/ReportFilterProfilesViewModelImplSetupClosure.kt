/*
 * Loads the filter's preselected profiles on the IO dispatcher and sends them to the view model's
 * selected-profiles channel, then sends the filter itself to the profile filter channel, so
 * subscribers receive the selection before the filter. If loading fails, no selection is sent, but
 * the filter is still sent.
 */
package com.nordetia.android.reports.detail.filters.profiles.viewmodel

import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

internal class ReportFilterProfilesViewModelImplSetupClosure(
    private val viewModel: ReportFilterProfilesViewModelImpl,
    private val reportFilter: ReportFilter.Profiles
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (reportFilter.selectedProfileIds.isNotEmpty()) {
            val profiles = try {
                withContext(viewModel.dispatchers.io) {
                    viewModel.networksRepository.getNetworksSingle(reportFilter.selectedProfileIds.toList()).await()
                }.toSet()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure leaves profiles null, which skips only the selection send.
                null
            }
            if (profiles != null) viewModel.selectedProfilesChannel.send(profiles)
        }

        viewModel.profileFilterChannel.send(reportFilter)
    }
}
