/*
 * Retrofit GET to the mobile session endpoint that passes the access token as a query parameter
 * and returns the wrapped session response.
 */
package com.nordetia.android.legacy.profileconnection.repository

import com.nordetia.android.core.networking.response.SproutBaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ProfileConnectionSessionService {

    @GET("/api/oauth/mobile_session/")
    suspend fun getProfileConnectionSession(
        @Query("access_token") accessToken: String
    ): SproutBaseResponse<ProfileConnectionSessionResponse>

}
