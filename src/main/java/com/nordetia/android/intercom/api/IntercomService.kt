/*
 * Retrofit calls fetching the user's Intercom id and hash, either for one customer or in personal
 * mode.
 */
package com.nordetia.android.intercom.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.intercom.api.model.IntercomHashResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IntercomService {
    /**
     * The customer id fills the path; the token and platform, "android" by default, go as query
     * parameters.
     */
    @GET("/api/mobile/customer/{customer_id}/intercom_hash/")
    suspend fun getUserHash(
        @Path("customer_id") customerId: Int,
        @Query("access_token") accessToken: String,
        @Query("platform") platform: String = "android"
    ): SproutBaseResponse<IntercomHashResponse>

    /**
     * There is no customer id in the path, so only the access token picks the account.
     */
    @GET("/api/mobile/customer/personal/intercom_hash/")
    suspend fun getUserHashForPersonalMode(
        @Query("access_token") accessToken: String,
        @Query("platform") platform: String = "android"
    ): SproutBaseResponse<IntercomHashResponse>
}
