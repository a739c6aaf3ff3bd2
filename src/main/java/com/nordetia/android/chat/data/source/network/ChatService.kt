/*
 * Declares the Retrofit calls for chat: direct-message history from three networks, posting a
 * reply, and reading Facebook handover ids. Every call is a suspend function that sends the
 * caller's access_token as a query parameter. The history calls return ChatApiResponse, and by
 * default they ask for CDTO items of the shared cdto_types list. History paths have no leading
 * slash, so they resolve against the base URL's path. The handover path starts with a slash, so it
 * resolves from the host root.
 */
package com.nordetia.android.chat.data.source.network

import com.nordetia.android.chat.data.model.ChatReplySuccessResponse
import com.nordetia.android.chat.data.model.ChatSendReplyRequestBody
import com.nordetia.android.chat.data.model.response.ChatApiResponse
import com.nordetia.android.core.networking.cdto_types
import com.nordetia.android.core.networking.response.SproutBaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit turns each method into an HTTP request. A Kotlin caller may leave out any parameter
 * that has a default, and the value shown is then sent.
 */
interface ChatService {

    /**
     * Facebook history for one group and profile. The before and since strings go into the query
     * as given, and msg_type fb_pm and prof_type fbpr are sent unless the caller overrides them.
     */
    @GET("api/groups/{groupId}/profile/{profileId}/history/")
    suspend fun getFacebookHistory(
        @Path("groupId") groupId: Int,
        @Path("profileId") profileId: Int,
        @Query("access_token") accessToken: String,
        @Query("before") before: String,
        @Query("since") since: String,
        @Query("cdto_enabled") cdtoEnabled: Boolean = true,
        @Query("cdto_types") cdtoType: List<String> = cdto_types,
        @Query("msg_type") msgType: String = "fb_pm",
        @Query("prof_type") profType: String = "fbpr"
    ): ChatApiResponse

    /**
     * Unlike the other history calls, Instagram history needs msg_type from the caller as a list.
     * Retrofit sends a list as one repeated msg_type parameter per element, in the same way as
     * cdto_types. prof_type defaults to ibpr.
     */
    @GET("api/networks/instagram/{networkId}/dms/{profileId}/history/")
    suspend fun getInstagramHistory(
        @Path("networkId") networkId: Int,
        @Path("profileId") profileId: Int,
        @Query("access_token") accessToken: String,
        @Query("before") before: String,
        @Query("since") since: String,
        @Query("msg_type") msgType: List<String>,
        @Query("cdto_enabled") cdtoEnabled: Boolean = true,
        @Query("cdto_types") cdtoType: List<String> = cdto_types,
        @Query("prof_type") profType: String = "ibpr"
    ): ChatApiResponse

    /**
     * X history uses the twitter path with network and profile ids. Unlike the Facebook and
     * Instagram calls, it sends no msg_type or prof_type.
     */
    @GET("api/networks/twitter/{networkId}/profile/{profileId}/dm/history/")
    suspend fun getXHistory(
        @Path("networkId") networkId: Int,
        @Path("profileId") profileId: Int,
        @Query("access_token") accessToken: String,
        @Query("before") before: String,
        @Query("since") since: String,
        @Query("cdto_enabled") cdtoEnabled: Boolean = true,
        @Query("cdto_types") cdtoType: List<String> = cdto_types,
    ): ChatApiResponse

    /**
     * The path comes whole from the caller and is marked as already encoded, so any slashes in it
     * reach the request unchanged.
     */
    @POST("{path}")
    suspend fun sendReply(
        @Path("path", encoded = true) replyActionPath: String,
        @Query("access_token") accessToken: String,
        @Body body: ChatSendReplyRequestBody
    ): SproutBaseResponse<ChatReplySuccessResponse>

    /**
     * Chat Handover Protocol is deprecated by FB in favor of upgraded Conversation Routing, and we need to update to it
     */
    @Deprecated("FB is deprecating handover protocol in favor of a newer Conversation Routing, and we will be updating to it when more information is available")
    @GET("/api/messages/facebook/fb_pm/handovers/")
    suspend fun getFacebookPMHandovers(
        @Query("access_token") accessToken: String,
        @Query("before") before: String = "",
        @Query("since") since: String = "",
        @Query("networkId") networkId: Int = -1,
        @Query("psid") psid: String = ""
    ): SproutBaseResponse<ArrayList<Long>>

}
