package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject

class ReportFilterContentTypesUseCaseImpl @Inject constructor(

) : ReportFilterContentTypesUseCase {
    /**
     * Each of these helpers returns a new set on every call.
     */
    private fun getTypesForTwitter() = setOf(
        ReportContentType.Video,
        ReportContentType.Photo,
        ReportContentType.Link,
        ReportContentType.Text,
    )

    private fun getTypesForFacebook() = setOf(
        ReportContentType.Video,
        ReportContentType.Photo,
        ReportContentType.Link,
        ReportContentType.Text,
    )

    private fun getTypesForInstagram() = setOf(
        ReportContentType.Carousel,
        ReportContentType.Video,
        ReportContentType.Photo,
    )

    private fun getTypesForLinkedIn() = setOf(
        ReportContentType.Photo,
        ReportContentType.Link,
        ReportContentType.Text
    )

    /**
     * Networks other than these four have no content types and yield null.
     */
    private fun getContentTypesFor(socialNetwork: SocialEnum) = when (socialNetwork) {
        SocialEnum.X -> getTypesForTwitter()
        SocialEnum.FACEBOOK -> getTypesForFacebook()
        SocialEnum.INSTAGRAM -> getTypesForInstagram()
        SocialEnum.LINKEDIN -> getTypesForLinkedIn()
        else -> null
    }

    /**
     * Only a publishing report listing its networks would get this filter. The built reports
     * domain has no such report (Reports holds no publishing entry, a Report carries no network
     * list), so every report answers null and the content type filter is not shown.
     */
    override fun getFilterType(
        report: Report,
        selectedTypes: Map<SocialEnum, Set<ReportContentType>>
    ): ReportFilter.ContentTypes? =
        publishingNetworks(report)?.let { networks ->
            ReportFilter.ContentTypes(networks.associateWith { getContentTypesFor(it).orEmpty() }, selectedTypes)
        }

    private fun publishingNetworks(report: Report): List<SocialEnum>? = null
}
