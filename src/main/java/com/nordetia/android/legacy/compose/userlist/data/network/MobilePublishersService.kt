/*
 * Declares one suspending Retrofit call that returns users for the given networks inside a base
 * response.
 */
package com.nordetia.android.legacy.compose.userlist.data.network

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface MobilePublishersService {
    /**
     * A list query repeats the key per id: [3, 7] sends network=3&network=7.
     */
    @GET("/api/compose/mobile_publishers/")
    suspend fun getMobilePublishers(
        @Query("access_token") accessToken: String,
        @Query("network") networkIds: List<Int>
    ): SproutBaseResponse<List<SproutUserDTO>>
}
