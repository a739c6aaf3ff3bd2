/*
 * Builds the content-type filter for a report and a single network. A filter can only come from
 * the report with id "message_performance" and a non-null network. The network is passed to a
 * lookup of its offered types, and a null or empty lookup result yields no filter. When a filter
 * is made, it pairs that one network with its types and carries the selected types through
 * unchanged.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social
import javax.inject.Inject

class ReportFilterContentTypesUseCaseImpl @Inject constructor() : ReportFilterContentTypesUseCase {

    /**
     * Any report id other than "message_performance", or a null network, gives null straight away.
     * Otherwise the lookup result must be non-null and non-empty, or the result is again null; for
     * example, an empty set ends in null rather than in a filter with no options.
     */
    override fun getFilterType(
        report: Report,
        socialNetwork: Social?,
        selectedTypes: Map<Social, Set<ReportContentType>>
    ): ReportFilter.ContentTypes? = when (report.id) {
        "message_performance" -> socialNetwork?.let {
            getContentTypesFor(socialNetwork)
        }
        else -> null
    }?.takeIf {
        // The network is checked again here because the smart cast does not carry into the next
        // lambda; since it is a parameter it cannot change, so the !! below always holds.
        it.isNotEmpty() && socialNetwork != null
    }?.let { socialNetworkToContentTypes ->
        ReportFilter.ContentTypes(
            mapOf(socialNetwork!! to socialNetworkToContentTypes),
            selectedTypes
        )
    }


    private fun getTypesForTwitter(): Set<ReportContentType> = setOf(
        ReportContentType.Video,
        ReportContentType.Photo,
        ReportContentType.Link,
        ReportContentType.Text
    )

    private fun getTypesForFacebook(): Set<ReportContentType> = setOf(
        ReportContentType.Video,
        ReportContentType.Photo,
        ReportContentType.Link,
        ReportContentType.Text
    )

    private fun getTypesForInstagram(): Set<ReportContentType> = setOf(
        ReportContentType.Carousel,
        ReportContentType.Video,
        ReportContentType.Photo
    )

    private fun getTypesForLinkedIn(): Set<ReportContentType> = setOf(
        ReportContentType.Photo,
        ReportContentType.Link,
        ReportContentType.Text
    )

    // No network currently offers content type filters.
    private fun getContentTypesFor(socialNetwork: Social): Set<ReportContentType>? = when (socialNetwork) {
        else -> null
    }
}
