/*
 * Builds the sources filter for the report detail screen. Only the inbox activity report gets one:
 * a fixed set of six social networks, plus the caller's selected profile ids and brand keywords
 * passed through unchanged. Every other report gets null.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import javax.inject.Inject

class ReportFilterSourcesUseCaseImpl @Inject constructor() : ReportFilterSourcesUseCase {
    override fun getFilterType(
        report: Report,
        selectedProfilesIds: Set<Int>,
        selectedBrandKeywords: Set<BrandKeywordDTO>
    ): ReportFilter.Sources? {
        // The report id alone picks the network set. Any id other than inbox activity falls to an
        // empty set.
        val sources = when (report.id) {
            Reports.INBOX_ACTIVITY.id -> {
                setOf(
                    SocialEnum.X,
                    SocialEnum.FACEBOOK,
                    SocialEnum.INSTAGRAM_BUSINESS,
                    SocialEnum.TIKTOK,
                    SocialEnum.THREADS,
                    SocialEnum.LINKEDIN_COMPANY
                )
            }

            else -> emptySet()
        }

        // An empty set means the report has no sources filter, so null is returned rather than a
        // filter with nothing to choose from.
        return if (sources.isNotEmpty()) {
            ReportFilter.Sources(sources, selectedProfilesIds, selectedBrandKeywords)
        } else {
            null
        }
    }
}
