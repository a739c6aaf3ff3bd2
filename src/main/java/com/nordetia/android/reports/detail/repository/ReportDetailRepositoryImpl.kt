/*
 * Builds a request to generate a PDF of a report, sends it through the reports service and returns
 * the PDF URL, or null on any failure. generatePDF takes the access token and group id from global
 * data, turns the report and the current state into report data through the use case, and puts all
 * of it into a flat map of strings with fixed rendering options. On success it logs a GeneratePDF
 * analytics event. On an HTTP failure, trackAPIError tries to read a message from the error body,
 * and on any other exception the event carries the exception's localized message.
 */
package com.nordetia.android.reports.detail.repository

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.models.SproutApiError
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.reports.analytics.ReportsAnalyticsEvent
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.remote.ReportsService
import com.nordetia.android.reports.detail.repository.usecases.reportdata.ReportDataUseCase
import com.nordetia.android.reports.detail.viewmodel.CurrentState

import java.util.TimeZone

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

class ReportDetailRepositoryImpl @Inject constructor(
    private val service: ReportsService,
    private val mapper: ObjectMapper,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val reportDataUseCase: ReportDataUseCase,
    private val globalDataRepository: GlobalDataRepository
) : ReportDetailRepository {

    override suspend fun generatePDF(
        report: Report,
        filtersModified: Boolean,
        state: CurrentState
    ): String? {
        val globalData = globalDataRepository.getGlobalData()
        val reportData = reportDataUseCase.createReportData(report, state)
        // The report data becomes one JSON string, so it can sit as a single string value in the
        // body map beside the other fields.
        val reportDataJson = mapper.writeValueAsString(reportData.toMap())
        // The device's default time zone is used, and its id string is sent as userTimezone.
        val reportsTimeZone = TimeZone.getDefault()

        // Every value is a String: the boolean and the timeout are converted with toString(), so
        // false becomes "false" and 30000 becomes "30000".
        val body = mapOf(
            "access_token" to globalData.accessToken,
            "appDomain" to "app.analytics-suite.example",
            "browser" to "chrome",
            "groupId" to globalData.currentGroupId.toString(),
            "isAsync" to false.toString(),
            "isAuthenticated" to true.toString(),
            "orientation" to "portrait",
            "pageLoadTimeout" to 30000.toString(),
            "reportData" to reportDataJson,
            "reportId" to report.id,
            "userTimezone" to reportsTimeZone.id
        )

        return try {
            val url = service.generatePDF(body).data.pdfUrl
            // The success event is logged only after the URL has been read, so any exception on
            // the line above skips it.
            analyticsProvider.log(ReportsAnalyticsEvent.GeneratePDF(report, filtersModified, state))
            url
        } catch (apiException: HttpException) {
            Timber.e(apiException, "Reports Generate PDF HTTP Error")
            trackAPIError(apiException, report, filtersModified, state)
            null
        } catch (exception: Exception) {
            Timber.e(exception, "Reports Generate PDF Error")
            analyticsProvider.log(
                ReportsAnalyticsEvent.APIError.GeneratePDF(
                    report = report,
                    filtersModified = filtersModified,
                    currentState = state,
                    errorMessage = exception.localizedMessage
                )
            )
            null
        }
    }

    private fun trackAPIError(
        apiException: HttpException,
        report: Report,
        filtersModified: Boolean,
        state: CurrentState
    ) {
        // Parses the error body as a JSON tree, takes its "data" node and maps it to
        // SproutApiError. Any exception along the way, including those from the !! calls, falls
        // through to the catch below.
        val errorMessage = try {
            mapper.treeToValue(
                mapper.readValue(
                    apiException.response()!!.errorBody()!!.string(),
                    JsonNode::class.java
                ).get("data"),
                SproutApiError::class.java
            ).message
        } catch (exception: Exception) {
            Timber.e(
                exception,
                "Report Detail Error Message Parse: Failed to parse error into api error object."
            )

            // The fallback message is the HttpException's own message.
            apiException.message
        }

        analyticsProvider.log(
            ReportsAnalyticsEvent.APIError.GeneratePDF(
                report = report,
                filtersModified = filtersModified,
                currentState = state,
                errorMessage = errorMessage
            )
        )
    }
}
