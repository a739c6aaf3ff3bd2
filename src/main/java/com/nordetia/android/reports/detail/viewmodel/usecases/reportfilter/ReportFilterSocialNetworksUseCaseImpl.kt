/*
 * Builds the social-network filter for a report. It loads the account's network types from
 * NetworksRepository on the IO dispatcher and keeps only those that also appear in a fixed list.
 * Only the message_performance report has such a list, and a selected network is added only when
 * the kept set is not empty.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ReportFilterSocialNetworksUseCaseImpl @Inject constructor(
    private val networksRepository: NetworksRepository,
    private val dispatchers: CoroutineDispatchers,
) : ReportFilterSocialNetworksUseCase {

	override suspend fun getFilterType(
		report: Report,
		selectedSocialNetwork: Social?
	): ReportFilter.SocialNetworks? {
		// The repository exposes an Rx Single, and await suspends until that Single emits; toSet
		// turns the result into a set so the contains checks below are set lookups.
		val socialNetworksTypes = withContext(dispatchers.io) {
            networksRepository.networkTypesSingle.await().toSet()

        }

        // Any other report id gives null. For message_performance, account types {TWITTER,
        // PINTEREST} leave exactly those two, and an account with none of the five gives an empty
        // set, so the method returns null.
        val socialNetworks = when (report.id) {
            "message_performance" -> setOf(
                Social.TWITTER,
                Social.FACEBOOK,
                Social.INSTAGRAM_BUSINESS,
                Social.LINKED_IN_COMPANY,
                Social.PINTEREST
            ).filter { socialNetworksTypes.contains(it) }.toSet()
            else -> null
        }

        // Without a selection, default to the network with the lowest ordinal
        return socialNetworks
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // The non-null assertion cannot fail, because takeIf has already dropped an empty
                // set.
                val filterSelected = selectedSocialNetwork ?: it.minByOrNull { type -> type.ordinal }!!
                createSocialNetworkFilter(filterSelected, it)
            }
	}

	private fun createSocialNetworkFilter(
		selectedSocialNetwork: Social,
		validSocialNetworks: Set<Social>
	) = ReportFilter.SocialNetworks(
		validSocialNetworks,
		selectedSocialNetwork
	)
}
