/*
 * Retrofit service that fetches link pages for the given cp_ids inside a coroutine, passing the
 * access token as a query parameter.
 */
package com.nordetia.android.legacy.publishing.instagramoption.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InstagramOptionService {

    @GET("/api/sproutlinkpages/")
    suspend fun getSproutLinkPages(
        @Query("access_token") accessToken: String,
        @Query("cp_ids") cpIds: String
    ): SproutBaseResponse<List<SproutLinkPagesApiResponse>>
}
