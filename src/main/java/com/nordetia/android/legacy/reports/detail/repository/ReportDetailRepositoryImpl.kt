/*
 * Generates a report PDF by serializing the report's data, posting it through the reports service
 * with session and layout fields, and returning the URL from the response. generatePDF gets the
 * data from the use-case factory and serializes it with the shared Jackson mapper. buildFieldMap
 * then merges that data with the current global data. Each outcome of the service call is logged
 * to analytics, and exceptions inside that call yield null instead of propagating.
 */
package com.nordetia.android.legacy.reports.detail.repository

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.core.networking.EUConstants
import com.nordetia.android.core.networking.USConstants
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.models.SproutApiError
import com.nordetia.android.legacy.reports.analytics.ReportsAnalyticsEvent
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.common.repository.remote.ReportsService
import com.nordetia.android.legacy.reports.detail.repository.usecases.reportdata.ReportDataUseCaseFactory
import com.nordetia.android.legacy.reports.detail.viewmodel.CurrentState
import java.util.TimeZone
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class ReportDetailRepositoryImpl @Inject constructor(
    private val service: ReportsService,
    private val mapper: ObjectMapper,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val reportDataFactory: ReportDataUseCaseFactory,
    private val globalDataRepository: GlobalDataRepository
) : ReportDetailRepository {
    override suspend fun generatePDF(report: Report, filtersModified: Boolean, state: CurrentState): String? {
        // Serialization runs before the try, so a failure while building or writing the report
        // data propagates to the caller instead of returning null.
        val reportData = reportDataFactory.createReportData(report, state)
        // setSerializationInclusion changes the injected mapper itself, so NON_ABSENT (dropping
        // nulls and absent Optionals) stays in effect for later uses of that instance.
        val reportDataString: String = mapper
            .setSerializationInclusion(JsonInclude.Include.NON_ABSENT)
            .writeValueAsString(reportData)

        val reportId = report.id
        val rawFieldMap: Map<String, String> = buildFieldMap(reportId, globalDataRepository.getGlobalData(), reportDataString)

        return try {
            val r = service.generatePDF(rawFieldMap)
            val pdfUrl = r.data.pdfUrl
            // The success event is logged only after pdfUrl has been read, so a failure while
            // reading it is reported as an error instead.
            analyticsProvider.log(ReportsAnalyticsEvent.GeneratePDF(report, filtersModified, state))
            pdfUrl
        } catch (error: HttpException) {
            Timber.e(error, "Reports Generate PDF HTTP Error")
            trackAPIError(apiException = error, report, filtersModified, state)
            null
        } catch (error: Exception) {
            Timber.e(error, "Reports Generate PDF Error")
            analyticsProvider.log(
                ReportsAnalyticsEvent.APIError.GeneratePDF(
                    report,
                    filtersModified,
                    state,
                    errorMessage = error.localizedMessage
                )
            )
            null
        }
    }

    /**
     * Builds Field Map for the POST.
     */
    private fun buildFieldMap(reportId: String, globalData: GlobalData, reportData: String): Map<String, String> {
        // For example, a reportId equal to Reports.POST_PERFORMANCE.id gives "landscape", and any
        // other id gives "portrait".
        val orientation = when (reportId) {
            Reports.POST_PERFORMANCE.id -> "landscape"
            else -> "portrait"
        }

        // Every value is sent as a string, so numbers such as the group id and the 30000 timeout
        // are written as text.
        return mapOf(
            "access_token" to globalData.accessToken,
            "appDomain" to if (globalData.userData.hostingRegion == HostingRegion.EU) EUConstants.nonHttpsBaseUrl else USConstants.nonHttpsBaseUrl,
            "browser" to "chrome",
            "groupId" to globalData.currentGroupId.toString(),
            "isAsync" to "false",
            "isAuthenticated" to "true",
            "orientation" to orientation,
            "pageLoadTimeout" to "30000",
            "reportData" to reportData,
            "reportId" to reportId,
            "userTimezone" to TimeZone.getDefault().id
        )
    }

    /**
     * Attempts to parse the error message from the API response.
     * If the parse is successful, the error message is pulled from the response.
     * If the parse fails, the exception message is instead pulled.
     */
    private fun trackAPIError(apiException: HttpException, report: Report, filtersModified: Boolean, currentState: CurrentState) {
        val errorMessage = try {
            // The !! assertions throw when there is no response or error body, and the catch below
            // turns that into the fallback message.
            val errorString = apiException.response()!!.errorBody()!!.string()
            val errorBody = mapper.readValue(errorString, JsonNode::class.java)
            // Only the "data" member of the error JSON is mapped to SproutApiError, and its
            // message becomes the event's error text.
            val data = mapper.treeToValue(errorBody.get("data"), SproutApiError::class.java)
            data.message
        } catch (e: Exception) {
            Timber.e(e, "Report Detail Error Message Parse: Failed to parse error into api error object.")
            // The fallback ensures an error event is still logged when the body cannot be read or
            // parsed.
            apiException.message
        }

        analyticsProvider.log(ReportsAnalyticsEvent.APIError.GeneratePDF(report, filtersModified, currentState, errorMessage))
    }
}
