/*
 * Retrofit declarations for the engagement detail screen's three network calls: loading a
 * conversation's messages from a caller-supplied path, loading a Twitter profile within a group,
 * and posting a reply to a caller-supplied action path. Each is a suspend function that returns
 * its payload inside a SproutBaseResponse. Paths marked encoded = true are inserted exactly as
 * given, so callers pass them already encoded and their slashes are kept.
 */
package com.nordetia.android.engagementdetail.repository.api

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.User
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface EngagementDetailService {

    /**
     * The whole relative path comes from the caller; before and since are left out of the query
     * when null, because Retrofit skips null query values.
     */
    @GET("{path}")
    suspend fun getConversation(
        @Path("path", encoded = true) conversationPath: String,
        @Query("limit") limit: Int = 10,
        @Query("primary_ig_business_enabled") primaryIgBusinessEnabled: Boolean = true,
        @Query("access_token") accessToken: String,
        @Query("before") before: Long? = null,
        @Query("since") since: Long? = null,
        @Query("threaded") threaded: Boolean,

        // Extra query string parameters, each sent under its own name as given (already encoded)
        @QueryMap(encoded = true) params: Map<String, String>
    ): SproutBaseResponse<List<InboxMessage>>

    @GET("/api/groups/{group_id}/profile/{username}/")
    suspend fun getTwitterProfile(
        @Path("group_id") groupId: Int,
        @Path("username") username: String,
        @Query("access_token") accessToken: String,
    ): SproutBaseResponse<List<User>>

    /**
     * The reply's fields and content type are set entirely by the RequestBody the caller builds.
     */
    @POST("{path}")
    suspend fun sendReply(
        @Path("path", encoded = true) replyActionPath: String,
        @Body body: RequestBody
    ): SproutBaseResponse<ReplySuccessResponse>
}
