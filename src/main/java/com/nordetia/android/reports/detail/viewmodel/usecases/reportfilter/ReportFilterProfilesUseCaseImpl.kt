/*
 * Decides which profiles filter a report gets, using a fixed table keyed by report id. Each id
 * maps to the networks it can cover, and for the multi-network reports an optional single network
 * narrows that set when the network belongs to it. An empty set yields null, one network yields a
 * single-network filter, and several networks yield a multi-network filter. Each filter carries
 * the single-choice flag and the selected ids unchanged.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social
import javax.inject.Inject

class ReportFilterProfilesUseCaseImpl @Inject constructor() : ReportFilterProfilesUseCase {

    override fun getFilterType(
        report: Report,
        singleSocialNetwork: Social?,
        selectedProfilesIds: Set<Int>,
    ): ReportFilter.Profiles? {
        // The single-choice flag depends only on the report id and is passed unchanged into
        // whichever filter is built.
        val singleFilter = isSingleChoice(report)

        // Unknown ids map to an empty set. For inbox_team_report, FACEBOOK narrows the set to
        // {FACEBOOK}, while PINTEREST is not listed there, so all four networks stay.
        val possibleSocialNetworks = when (report.id) {
            "facebook_bots" -> setOf(Social.FACEBOOK)
            "facebook_performance" -> setOf(Social.FACEBOOK)
            "google_analytics" -> setOf(Social.GOOGLE_ANALYTICS)
            "inbox_team_report" -> setOf(Social.TWITTER, Social.FACEBOOK, Social.INSTAGRAM_BUSINESS, Social.LINKED_IN_COMPANY)
                .run { singleSocialNetwork?.let { filterValidSocialNetworks(singleSocialNetwork, this) } ?: this }
            "publishing_team_report" -> setOf(Social.TWITTER, Social.FACEBOOK, Social.INSTAGRAM_BUSINESS)
                .run { singleSocialNetwork?.let { filterValidSocialNetworks(singleSocialNetwork, this) } ?: this }
            "pinterest_performance" -> setOf(Social.PINTEREST)
            "linkedin_performance" -> setOf(Social.LINKED_IN_COMPANY)
            "engagement" -> setOf(Social.TWITTER, Social.FACEBOOK)
                .run { singleSocialNetwork?.let { filterValidSocialNetworks(singleSocialNetwork, this) } ?: this }
            "group_report" -> setOf(Social.TWITTER, Social.FACEBOOK, Social.INSTAGRAM_BUSINESS, Social.LINKED_IN_COMPANY, Social.PINTEREST)
                .run { singleSocialNetwork?.let { filterValidSocialNetworks(singleSocialNetwork, this) } ?: this }
            "message_performance" -> setOf(Social.TWITTER, Social.FACEBOOK, Social.INSTAGRAM_BUSINESS, Social.LINKED_IN_COMPANY, Social.PINTEREST)
                .run { singleSocialNetwork?.let { filterValidSocialNetworks(singleSocialNetwork, this) } ?: this }
            "instagram_performance" -> setOf(Social.INSTAGRAM_BUSINESS)
            "twitter_feedback" -> setOf(Social.TWITTER)
            "twitter_performance" -> setOf(Social.TWITTER)
            "trends" -> setOf(Social.TWITTER)
            "twitter_bots" -> setOf(Social.TWITTER)
            else -> setOf()
        }

        if (possibleSocialNetworks.isEmpty()) {
            return null
        }

        // A narrowed multi-network report also lands here, so engagement with TWITTER produces a
        // single-network filter, just as twitter_performance does.
        return if (possibleSocialNetworks.size == 1) {
            createSingleSocialNetworkFilter(possibleSocialNetworks.first(), selectedProfilesIds, singleFilter)
        } else {
            createMultiSocialNetworkFilter(possibleSocialNetworks, selectedProfilesIds, singleFilter)
        }
    }

    private fun isSingleChoice(report: Report): Boolean = report.id == "trends" || report.id == "google_analytics"

    private fun createMultiSocialNetworkFilter(
        validSocialNetworks: Set<Social>,
        selectedProfilesIds: Set<Int>,
        singleFilter: Boolean,
    ) = ReportFilter.Profiles.MultiSocialNetwork(
        validSocialNetworks,
        singleFilter,
        selectedProfilesIds,
    )

    private fun createSingleSocialNetworkFilter(
        validSocialNetwork: Social,
        selectedProfilesIds: Set<Int>,
        singleFilter: Boolean,
    ) = ReportFilter.Profiles.SingleSocialNetwork(
        validSocialNetwork,
        singleFilter,
        selectedProfilesIds,
    )

    /**
     * Returns a one-element set when forSocialNetwork is in the set and otherwise returns the set
     * unchanged, so a non-matching network never empties it.
     */
    private fun filterValidSocialNetworks(forSocialNetwork: Social, possibleSocialNetworks: Set<Social>) =
        possibleSocialNetworks.find { it == forSocialNetwork }?.let { setOf(it) } ?: possibleSocialNetworks
}
