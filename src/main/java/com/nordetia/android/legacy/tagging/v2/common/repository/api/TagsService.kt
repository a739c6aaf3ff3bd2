/*
 * Retrofit interface that fetches one customer's tag list as a suspend call, with the customer id
 * in the URL path and the access token as a query parameter.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.tagging.v2.common.repository.api.model.TagResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TagsService {

    @GET("/api/customers/{customer_id}/tags/list/")
    suspend fun getTags(
        @Path("customer_id")
        customerId: Int,
        @Query("access_token")
        accessToken: String
    ): SproutBaseResponse<List<TagResponse>>
}
