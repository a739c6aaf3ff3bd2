/*
 * Retrofit endpoint that fetches one page of a group's queued messages as the raw response the
 * mapper converts.
 */
package com.nordetia.android.legacy.publishing.queue.data.network

import com.nordetia.android.legacy.publishing.queue.data.model.QueuePubPostApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface QueueService {
    /**
     * A null page leaves that query parameter out, and each disableNwk entry is sent as its own
     * repeated parameter.
     */
    @GET("/api/groups/{groupId}/sproutqueue/messages/")
    suspend fun getQueueMessages(
        @Path("groupId") groupId: Int,
        @Query("access_token") accessToken: String,
        @Query("disable_nwk") disableNwk: List<String>,
        @Query("page") page: String?,
        @Query("msg_format") msgFormat: Int = 7,
        @Query("limit") limit: String = "100",
    ): QueuePubPostApiResponse
}
