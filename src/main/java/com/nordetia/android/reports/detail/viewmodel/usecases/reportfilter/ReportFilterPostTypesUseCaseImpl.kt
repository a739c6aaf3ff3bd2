/*
 * Builds the post-type filter for a report from the network types the repository reports as
 * enabled, optionally narrowed to one network, then merges the fixed post types each of those
 * networks supports. The repository read runs on the I/O dispatcher and is awaited, so the method
 * suspends and must be called from a coroutine. A filter is produced only for the message
 * performance report and only when at least one post type applies; otherwise the result is null.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ReportFilterPostTypesUseCaseImpl @Inject constructor(
    private val networksRepository: NetworksRepository,
    private val dispatchers: CoroutineDispatchers,
) : ReportFilterPostTypesUseCase {

    override suspend fun getFilterType(
        report: Report,
        socialNetwork: Social?,
        selectedPostTypes: Set<ReportPostType>
    ): ReportFilter.PostTypes? {
        // The Rx single is awaited inside the I/O context, and duplicate types from the repository
        // collapse into one entry in the set.
        val enabledSocialNetworks = withContext(dispatchers.io) { networksRepository.getNetworkTypesSingle().await().toSet() }
        // If socialNetwork is null or not among the enabled networks, the filter matches nothing
        // and ifEmpty falls back to every enabled network; for example, enabled {TWITTER,
        // FACEBOOK} with PINTEREST yields both.
        val socialsOfTypes = enabledSocialNetworks.filter { it == socialNetwork }.toSet().ifEmpty { enabledSocialNetworks }
        // Post types can only be filtered in the message performance report
        return socialsOfTypes.takeIf { report.id == "message_performance" }?.let socialsOfTypesLet@{
            // Networks without a mapping contribute nothing, so a set made only of such networks
            // leaves the union empty, and the labelled return makes the result null.
            val possiblePostTypes = socialsOfTypes.flatMap { getTypesFor(it) }.toSet().takeIf { it.isNotEmpty() } ?: return@socialsOfTypesLet null
            // This return exits getFilterType itself, because let is inline.
            return ReportFilter.PostTypes(possiblePostTypes, selectedPostTypes)
        }
    }

    private fun getTypesFor(socialNetwork: Social): Set<ReportPostType> =
        when (socialNetwork) {
            Social.TWITTER -> getTypesForTwitter()
            Social.FACEBOOK -> getTypesForFacebook()
            Social.INSTAGRAM_BUSINESS -> getTypesForInstagram()
            Social.LINKED_IN_COMPANY -> getTypesForLinkedIn()
            Social.PINTEREST -> getTypesForPinterest()
            else -> emptySet()
        }

    private fun getTypesForTwitter(): Set<ReportPostType> =
        setOf(ReportPostType.Twitter.Tweet, ReportPostType.Twitter.RetweetWithComment, ReportPostType.Twitter.Reply)

    private fun getTypesForFacebook(): Set<ReportPostType> =
        setOf(ReportPostType.Facebook.AdPost, ReportPostType.Facebook.Post)

    private fun getTypesForInstagram(): Set<ReportPostType> =
        setOf(ReportPostType.Instagram.Post, ReportPostType.Instagram.Story)

    private fun getTypesForLinkedIn(): Set<ReportPostType> =
        setOf(ReportPostType.LinkedIn.Post)

    private fun getTypesForPinterest(): Set<ReportPostType> =
        setOf(ReportPostType.Pinterest.Pin, ReportPostType.Pinterest.Save)
}
