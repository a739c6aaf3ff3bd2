/*
 * Retrofit calls that fetch an Intercom user id and hash, one for a given customer and one for
 * personal mode, each sending the access token and platform as query parameters.
 */
package com.nordetia.android.legacy.intercom.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.intercom.api.model.IntercomHashResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for Sprout Intercom API calls.
 */
interface IntercomService {

    /**
     * The customer id fills the path segment, so 42 gives /api/mobile/customer/42/intercom_hash/;
     * platform is android unless a caller passes another value.
     */
    @GET("/api/mobile/customer/{customer_id}/intercom_hash/")
    suspend fun getUserHash(
        @Path("customer_id") customerId: Int,
        @Query("access_token") accessToken: String,
        @Query("platform") platform: String = "android"
    ): SproutBaseResponse<IntercomHashResponse>

    @GET("/api/mobile/customer/personal/intercom_hash/")
    suspend fun getUserHashForPersonalMode(
        @Query("access_token") accessToken: String,
        @Query("platform") platform: String = "android"
    ): SproutBaseResponse<IntercomHashResponse>
}
