/*
 * Retrofit interface for reading and writing the customer's global pause setting; both calls use
 * the same customer_setting path, with the setting name fixed in the query string and the customer
 * id filled from orgId.
 */
package com.nordetia.android.legacy.settings.repository.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.settings.repository.model.GetGlobalPauseSettingApiResponse
import com.nordetia.android.legacy.settings.repository.model.SetGlobalPauseSettingApiResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GlobalPauseService {
    /**
     * Reading sends the access token as a query parameter.
     */
    @GET("/api/customers/{customer_id}/customer_setting/?setting=pub_global_paused")
    suspend fun getGlobalPauseSetting(@Path("customer_id") orgId: Int, @Query("access_token") token: String): SproutBaseResponse<GetGlobalPauseSettingApiResponse>

    @POST("/api/customers/{customer_id}/customer_setting/?setting=pub_global_paused")
    @FormUrlEncoded
    suspend fun setGlobalPauseSetting(@Path("customer_id") orgId: Int, @Field("access_token") token: String, @Field("value") globalPauseEnabled: Boolean): SproutBaseResponse<SetGlobalPauseSettingApiResponse>
}
