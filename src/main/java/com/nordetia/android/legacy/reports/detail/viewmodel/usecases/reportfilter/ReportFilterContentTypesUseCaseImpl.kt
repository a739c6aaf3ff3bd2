package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.reports.common.repository.domain.Reports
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
        SocialEnum.TWITTER -> getTypesForTwitter()
        SocialEnum.FACEBOOK -> getTypesForFacebook()
        SocialEnum.INSTAGRAM -> getTypesForInstagram()
        SocialEnum.LINKEDIN -> getTypesForLinkedIn()
        else -> null
    }

    override fun getFilterType(
        report: Report,
        selectedTypes: Map<SocialEnum, Set<ReportContentType>>
    ) =
        if (report.id != Reports.PUBLISHING.id) {
            null
        } else {
            // Every network in the report gets an entry. Unsupported networks map to an empty set
            // instead of being dropped, so the map keys match socialNetworksList.
            val filterItems = report.socialNetworksList.associateWith {
                getContentTypesFor(it).orEmpty()
            }

            ReportFilter.ContentTypes(filterItems, selectedTypes)
        }
}
