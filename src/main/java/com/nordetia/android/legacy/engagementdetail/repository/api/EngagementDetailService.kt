package com.nordetia.android.legacy.engagementdetail.repository.api

import com.fasterxml.jackson.databind.JsonNode
import com.nordetia.android.core.networking.cdto_types
import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.models.User
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit calls behind the engagement detail screen. Messages come back as raw JSON nodes: each
 * is read as a CDTO or a plain inbox message by its type.
 */
interface EngagementDetailService {

    /**
     * The conversation of a message at the relative URL its actions give; [before] pages back.
     */
    @GET("{path}")
    suspend fun getConversation(
        @Path(value = "path", encoded = true) conversationPath: String,
        @Query("dir") dir: Int,
        @Query("access_token") accessToken: String,
        @Query("before") before: Long?,
        @QueryMap(encoded = true) queryParams: Map<String, String>,
        @Query("threaded") isThreaded: Boolean
    ): SproutBaseResponse<List<JsonNode>>

    /**
     * The X profile of a username; the list is empty when none is found.
     */
    @GET("/api/groups/{group_id}/profile/{username}/")
    suspend fun getXProfile(
        @Path("group_id") groupId: Int,
        @Path("username") username: String,
        @Query("access_token") accessToken: String
    ): SproutBaseResponse<List<User>>

    /**
     * Sends a reply to the reply action's path.
     */
    @POST("{path}")
    suspend fun sendReply(
        @Path(value = "path", encoded = true) replyActionPath: String,
        @Body body: RequestBody
    ): SproutBaseResponse<ReplySuccessResponse>

    /**
     * The messages with the given guids.
     */
    @FormUrlEncoded
    @POST("/api/groups/{group_id}/messages/show/")
    suspend fun getMessages(
        @Path("group_id") groupId: Int,
        @Query("access_token") accessToken: String,
        @Field("guid[]") guids: List<String>,
        @Field("cdto_type") cdtoTypes: List<String> = cdto_types
    ): SproutBaseResponse<List<JsonNode>>
}
