/*
 * Loads the networks for a multi-network profile filter: it spreads the filter's valid social
 * networks into the repository call and suspends on the returned Rx Single.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class ReportFilterProfilesViewModelProfilesFlowProfilesClosure1x1(
    private val viewModel: ReportFilterProfilesViewModel,
    private val profilesFilter: ReportFilter.Profiles
) : suspend (CoroutineScope) -> List<NetworkDTO> {

    override suspend fun invoke(scope: CoroutineScope): List<NetworkDTO> {
        // Any other ReportFilter.Profiles subtype throws ClassCastException here.
        val networks = (profilesFilter as ReportFilter.Profiles.MultiSocialNetwork).validSocialNetworks.toTypedArray()
        // await resumes with the Single's value or rethrows its error.
        return viewModel.networksRepository.getNetworksSingle(*networks).await()
    }
}
