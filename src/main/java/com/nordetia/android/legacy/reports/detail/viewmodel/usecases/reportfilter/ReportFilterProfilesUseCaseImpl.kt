/*
 * Decides which social networks a report may be filtered by and turns that into a profile filter.
 * getFilterType maps the report id to a fixed network set, then chooses the filter shape from the
 * set's size. An empty set gives null, one network gives a single-network filter, and more give a
 * multi-network filter. The selected profile ids and the single-choice flag are handed unchanged
 * to whichever shape is built.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject

internal class ReportFilterProfilesUseCaseImpl @Inject constructor() : ReportFilterProfilesUseCase {

    override fun getFilterType(
        report: Report,
        selectedProfilesIds: Set<Int>,
    ): ReportFilter.Profiles? {
        // isSingleChoice ignores the report and returns false, so every profile filter built here
        // allows more than one profile.
        val isSingleChoice = isSingleChoice(report)

        // Each report id maps to the networks whose profiles it can show. Ids not listed get an
        // empty set, which leads to no profile filter, so a new report needs its own branch here
        // to get one.
        val validSocialNetworks = when (report.id) {
            Reports.ENGAGEMENT.id -> setOf(SocialEnum.X, SocialEnum.FACEBOOK)
            Reports.INBOX_ACTIVITY.id -> setOf(
                SocialEnum.X,
                SocialEnum.FACEBOOK,
                SocialEnum.INSTAGRAM_BUSINESS,
                SocialEnum.TIKTOK,
                SocialEnum.THREADS,
                SocialEnum.LINKEDIN_COMPANY,
            )

            Reports.FACEBOOK_PAGES.id,
            Reports.FACEBOOK_BOTS.id,
            -> setOf(SocialEnum.FACEBOOK)

            Reports.PROFILE_PERFORMANCE.id -> setOf(
                SocialEnum.X,
                SocialEnum.FACEBOOK,
                SocialEnum.INSTAGRAM_BUSINESS,
                SocialEnum.TIKTOK,
                SocialEnum.LINKEDIN_COMPANY,
                SocialEnum.PINTEREST,
            )

            Reports.INBOX_TEAM.id -> setOf(
                SocialEnum.X,
                SocialEnum.FACEBOOK,
                SocialEnum.INSTAGRAM_BUSINESS,
                SocialEnum.TIKTOK,
                SocialEnum.THREADS,
                SocialEnum.LINKEDIN_COMPANY,
            )

            Reports.INSTAGRAM_BUSINESS_PROFILES.id -> setOf(SocialEnum.INSTAGRAM_BUSINESS)
            Reports.LINKEDIN_PAGES.id -> setOf(SocialEnum.LINKEDIN_COMPANY)
            Reports.PINTEREST_PROFILES.id -> setOf(SocialEnum.PINTEREST)
            Reports.PUBLISHING_TEAM.id -> setOf(
                SocialEnum.X,
                SocialEnum.FACEBOOK,
                SocialEnum.INSTAGRAM_BUSINESS,
            )
            Reports.POST_PERFORMANCE.id -> setOf(
                SocialEnum.X,
                SocialEnum.FACEBOOK,
                SocialEnum.INSTAGRAM_BUSINESS,
                SocialEnum.TIKTOK,
                SocialEnum.THREADS,
                SocialEnum.LINKEDIN_COMPANY,
                SocialEnum.PINTEREST,
                SocialEnum.YOUTUBE,
            )
            Reports.X_PROFILES.id,
            Reports.X_BOTS.id,
            Reports.X_FEEDBACK.id,
            -> setOf(SocialEnum.X)

            else -> emptySet()
        }
        // The size of the set picks the shape. FACEBOOK_PAGES gives {FACEBOOK}, size 1, so the
        // result is a SingleSocialNetwork for Facebook; ENGAGEMENT gives {X, FACEBOOK}, so the
        // result is a MultiSocialNetwork carrying both.
        return when {
            validSocialNetworks.isEmpty() -> null

            // With exactly one element in the set, first() is that network.
            validSocialNetworks.size == 1 -> createSingleSocialNetworkFilter(
                socialNetwork = validSocialNetworks.first(),
                selectedProfilesIds = selectedProfilesIds,
                singleChoice = isSingleChoice,
            )

            else -> createMultiSocialNetworkFilter(
                validSocialNetworks = validSocialNetworks,
                selectedProfilesIds = selectedProfilesIds,
                singleChoice = isSingleChoice,
            )
        }
    }

    private fun isSingleChoice(report: Report): Boolean {
        return false
    }

    /**
     * The ids in selectedProfilesIds are not checked against the networks; they pass into the
     * filter as given.
     */
    private fun createMultiSocialNetworkFilter(
        validSocialNetworks: Set<SocialEnum>,
        selectedProfilesIds: Set<Int>,
        singleChoice: Boolean,
    ) = ReportFilter.Profiles.MultiSocialNetwork(
        validSocialNetworks = validSocialNetworks,
        singleChoice = singleChoice,
        selectedProfileIds = selectedProfilesIds,
    )

    private fun createSingleSocialNetworkFilter(
        socialNetwork: SocialEnum,
        selectedProfilesIds: Set<Int>,
        singleChoice: Boolean,
    ) = ReportFilter.Profiles.SingleSocialNetwork(
        socialNetwork = socialNetwork,
        singleChoice = singleChoice,
        selectedProfileIds = selectedProfilesIds,
    )
}
