/*
 * Declares the Retrofit endpoints for a customer's tags and tag collections; both put the customer
 * id in the path and the access token in the query, returning the list inside SproutBaseResponse.
 */
package com.nordetia.android.tagging.data.source.network

import com.nordetia.android.core.networking.response.SproutBaseResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TaggingService {
    /**
     * The tag_types filter is fixed in the URL, so callers cannot request other types.
     */
    @GET("/api/customers/{customer_id}/tags/list/?tag_types=1,2")
    suspend fun getTags(
        @Path("customer_id") customerId: Int,
        @Query("access_token") accessToken: String
    ): SproutBaseResponse<List<TagApiResponse>>

    @GET("/api/customers/{customer_id}/tag_collections/")
    suspend fun getTagCollections(
        @Path("customer_id") customerId: Int,
        @Query("access_token") accessToken: String
    ): SproutBaseResponse<List<TagCollectionApiResponse>>

}
