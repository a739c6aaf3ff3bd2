/*
 * Declares a Retrofit endpoint that posts a prebuilt request body to a caller-supplied URL. The
 * access token is sent as a query parameter, and the reply is decoded as a hydrated post.
 */
package com.nordetia.android.legacy.compose.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.publishing.streams.data.model.HydratedPubPostDTO

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ComposeService {

    @POST
    suspend fun post(
        @Url url: String,
        @Query("access_token") accessToken: String,
        @Body body: RequestBody
    ): SproutBaseResponse<HydratedPubPostDTO>
}
