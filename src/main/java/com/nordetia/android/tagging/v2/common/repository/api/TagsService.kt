/*
 * Declares a Retrofit suspend call that fetches one customer's tag list, wrapped in
 * SproutBaseResponse.
 */
package com.nordetia.android.tagging.v2.common.repository.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.tagging.v2.common.repository.api.model.TagResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TagsService {
    /**
     * customerId fills the path segment, and the token is sent as the access_token query
     * parameter.
     */
    @GET("/api/customers/{customer_id}/tags/list/")
    suspend fun getTags(
        @Path("customer_id") customerId: Int,
        @Query("access_token") accessToken: String
    ): SproutBaseResponse<List<TagResponse>>

}
