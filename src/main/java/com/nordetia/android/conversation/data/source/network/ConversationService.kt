/*
 * Declares the Retrofit endpoints for collaborations, teams and team members. Retrofit generates
 * the implementation at runtime from these annotations. Every endpoint sends access_token as a
 * query parameter and wraps its payload in a SproutBaseResponse.
 */
package com.nordetia.android.conversation.data.source.network

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.data.repository.team.api.model.SproutUserResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConversationService {
    @GET("api/global_collaborations/v1/collaborations/{conversation_id}/")
    suspend fun getConversation(
        @Path("conversation_id") conversationId: Int,
        @Query("access_token") accessToken: String,
        @Query("customer_id") customerId: Int,
    ): SproutBaseResponse<ConversationApiResponse>

    /**
     * The conversation list is fetched with POST and a CollaborationsApiRequest body. The default
     * argument lets fetchConversations omit the body, so a freshly constructed
     * CollaborationsApiRequest is sent.
     */
    @POST("/api/global_collaborations/v1/collaborations/list/")
    suspend fun getConversations(
        @Query("access_token") accessToken: String,
        @Query("customer_id") customerId: Int,
        @Body body: CollaborationsApiRequest = CollaborationsApiRequest()
    ): SproutBaseResponse<CollaborationsApiResponse>

    /**
     * The team endpoints carry customer_id in the path, while the collaboration endpoints send it
     * as a query parameter.
     */
    @GET("/api/customers/{customer_id}/teams/")
    suspend fun getTeams(
        @Path("customer_id") customerId: Int,
        @Query("access_token") accessToken: String
    ): SproutBaseResponse<List<TeamApiResponse>>

    @GET("/api/customers/{customer_id}/team/all/")
    suspend fun getAllTeamMembers(
        @Path("customer_id") customerId: Int,
        @Query("access_token") accessToken: String
    ): SproutBaseResponse<List<SproutUserResponse>>

    /**
     * The response is the created comment.
     */
    @POST("/api/global_collaborations/v1/collaborations/{conversation_id}/comments/")
    suspend fun postComment(
        @Path("conversation_id") conversationId: Int,
        @Query("access_token") accessToken: String,
        @Query("customer_id") customerId: Int,
        @Body body: CommentApiRequest
    ): SproutBaseResponse<CommentApiResponse>
}
