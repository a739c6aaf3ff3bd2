package com.nordetia.android.legacy.publishing.sent.data

import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.publishing.sent.data.source.network.SentMessageMetricsApiResponse
import com.nordetia.android.legacy.publishing.sent.data.source.network.SentMetricsApiRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The API calls of the sent messages: a group's sent messages in a time window, the details of sent
 * messages by guid, and the performance metrics of a sent post.
 */
interface SentService {

    /**
     * The messages the group sent between [since] and [before] (epoch seconds), on the network
     * types [networkTypes] and of the message types [msgTypes].
     */
    @FormUrlEncoded
    @POST("/api/groups/{group_id}/messages/sent/")
    suspend fun sentMessageBySocialType(
        @Path("group_id")
        groupId: Int,
        @Field("access_token")
        accessToken: String,
        @Field("before")
        before: Long,
        @Field("since")
        since: Long,
        @Field("nwt[]")
        networkTypes: List<String>,
        @Field("msg_type[]")
        msgTypes: List<String>,
    ): SproutBaseResponse<List<EngagementMessageCDTO>>

    /**
     * The details of the sent messages with the passed guids.
     */
    @FormUrlEncoded
    @POST("/api/groups/{group_id}/messages/show/")
    suspend fun getSentDetails(
        @Path("group_id")
        groupId: Int,
        @Query("access_token")
        accessToken: String,
        @Field("guid[]")
        guids: List<String>,
    ): SproutBaseResponse<List<EngagementMessageCDTO>>

    /**
     * The lifetime metrics of the posts that match the request's filters.
     */
    @POST("/api/groups/{group_id}/messages/sent/metrics/")
    suspend fun sentMessageMetrics(
        @Path("group_id")
        groupId: Int,
        @Query("access_token")
        accessToken: String,
        @Body
        body: SentMetricsApiRequest,
    ): SproutBaseResponse<List<SentMessageMetricsApiResponse>>
}
