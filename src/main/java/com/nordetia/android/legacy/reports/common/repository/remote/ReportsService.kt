package com.nordetia.android.legacy.reports.common.repository.remote

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.reports.detail.repository.remote.model.GeneratePDFResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for report generation and listing; both suspend and return the payload
 * wrapped in SproutBaseResponse.
 */
interface ReportsService {

    /**
     * Form-encoded, so each map entry is sent as one form field in the request body rather than as
     * JSON.
     */
    @FormUrlEncoded
    @POST("/api/reportcenter/pdf/generate/")
    suspend fun generatePDF(@FieldMap fields: Map<String, String>): SproutBaseResponse<GeneratePDFResponse>

    /**
     * This API fetches the list of reports available for the group user has access to.
     *
     * @param accessToken the user's access token
     * @param groupId id of the group for which the reports must be retrieved
     */
    @GET("/api/mobile/group/{group_id}/report_list/")
    suspend fun getReports(@Path("group_id") groupId: Int,
                           @Query("access_token") accessToken: String): SproutBaseResponse<Map<String, Any>>

}
