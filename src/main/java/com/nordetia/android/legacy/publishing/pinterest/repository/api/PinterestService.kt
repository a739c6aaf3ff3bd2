/*
 * Declares the Retrofit call that fetches the boards of one Pinterest network, passing the network
 * id in the path and an optional access token as a query parameter.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.publishing.pinterest.repository.domain.PinterestBoardApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PinterestService {
    @GET("/api/networks/pinterest/{network_id}/my_boards/")
    suspend fun getBoards(
        @Path("network_id") networkId: Int,
        @Query("access_token") accessToken: String?
    ): SproutBaseResponse<List<PinterestBoardApiResponse>>
}
