package com.nordetia.android.reviews.data.source.network

import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.core.networking.cdto_types
import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.reviews.data.models.ReviewReplySuccessResponse
import kotlin.collections.listOf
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
 * Designed to use with Retrofit 2 library
 */
interface ReviewsService {

    /**
     * Returns the details of the reviews with the passed guids.
     */
    @FormUrlEncoded
    @POST("/api/groups/{group_id}/messages/show/")
    suspend fun getReviewDetails(
        @Path("group_id")
        groupId: Int,
        @Query("access_token")
        accessToken: String,
        @Field("guid[]")
        guids: List<String>,
        @Field("cdto_type")
        cdtoTypes: List<String> = cdto_types,
    ): SproutBaseResponse<List<EngagementMessageCDTO>>

    /**
     * Returns the conversation messages found at the passed path.
     */
    @GET("{path}")
    suspend fun getReviewDetailsConversation(
        @Path("path", encoded = true)
        conversationPath: String,
        @Query("access_token")
        accessToken: String,
        @Query("threaded")
        threaded: Boolean = false,
        @Query("include_pending")
        includePending: Boolean = false,
        @Query("cdto_enabled")
        cdtoEnabled: Boolean = true,
        @QueryMap(encoded = true)
        params: Map<String, String>,
    ): SproutBaseResponse<List<EngagementMessageCDTO>>

    /**
     * Returns reviews that match the passed message type, rating and status types.
     */
    @FormUrlEncoded
    @POST("api/groups/{groupId}/messages/new/reviews/")
    suspend fun getReviews(
        @Path("groupId")
        groupId: Int,
        @Field("access_token")
        accessToken: String,
        @Field("before")
        before: Long,
        @Field("since")
        since: Long,
        @Field("limit")
        limit: Int = 20,
        @Field("nwk")
        networkIds: List<String>,
        @Field("msg_type")
        msgType: List<String> = listOf(MessageType.FACEBOOK_RATING.apiValue, MessageType.GOOGLE_MY_BUSINESS_REVIEW.apiValue, MessageType.TRIPADVISOR_REVIEW.apiValue, MessageType.YELP_REVIEW.apiValue),
        @Field("rating_type")
        ratingType: List<String>,
        @Field("tag_id")
        tagId: List<String>,
        @Field("untagged")
        untagged: Boolean,
        @Field("tag_intersection")
        tagIntersection: Boolean,
        @Field("completed")
        completed: Boolean,
        @Field("inbox_sort")
        sortOrderName: String,
        @Field("cdto_type")
        cdtoTypes: List<String> = cdto_types,
    ): SproutBaseResponse<List<EngagementMessageCDTO>>

    /**
     * Returns reviews that match the passed search query.
     */
    @FormUrlEncoded
    @POST("/api/groups/{groupId}/messages/search/")
    suspend fun getReviewsFromSearchQuery(
        @Path("groupId")
        groupId: Int,
        @Field("access_token")
        accessToken: String,
        @Field("before")
        before: Long,
        @Field("since")
        since: Long,
        @Field("limit")
        limit: Int = 20,
        @Field("nwk")
        networkIds: List<String>,
        @Field("msg_type")
        msgType: List<String> = listOf(MessageType.FACEBOOK_RATING.apiValue, MessageType.GOOGLE_MY_BUSINESS_REVIEW.apiValue, MessageType.TRIPADVISOR_REVIEW.apiValue, MessageType.YELP_REVIEW.apiValue),
        @Field("rating_type")
        ratingType: List<String>,
        @Field("tag_id")
        tagId: List<String>,
        @Field("untagged")
        untagged: Boolean,
        @Field("tag_intersection")
        tagIntersection: Boolean,
        @Field("completed")
        completed: Boolean,
        @Field("inbox_sort")
        sortOrderName: String,
        @Field("query")
        searchQuery: String,
        @Field("cdto_type")
        cdtoTypes: List<String> = cdto_types,
    ): SproutBaseResponse<List<EngagementMessageCDTO>>

    /**
     * Posts a reply to a review at the passed reply action path.
     */
    @POST("{path}")
    suspend fun postReviewDetailsReply(
        @Path("path", encoded = true)
        replyActionPath: String,
        @Body
        body: RequestBody,
    ): SproutBaseResponse<ReviewReplySuccessResponse>
}
