/*
 * Retrofit call that fetches one asset's details by id within a customer group and sends the
 * access token as a query parameter. The reply wraps a list of AssetResponse, which callers must
 * unpack.
 */
package com.nordetia.android.legacy.assetlibrary.repository.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.assetlibrary.repository.api.models.AssetResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AssetService {
    @GET("/api/customers/{customer_id}/groups/{group_id}/assets/details/")
    suspend fun getAsset(@Path("customer_id") customerId: Int,
                         @Path("group_id")  groupId: Int,
                         @Query("access_token") accessToken: String,
                         @Query("id") assetId: Int): SproutBaseResponse<List<AssetResponse>>

}
