/*
 * Retrofit endpoint for a post's publishing activity. Its defaults repeat the fixed parameters of
 * MessageHistoryCommand, so callers pass only the customer, token, group and message key.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain

import com.nordetia.android.core.networking.response.SproutBaseResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageHistoryService {

    /**
     * Retrofit writes each list element as a repeated query key, e.g.
     * activity_type=events&activity_type=comments.
     */
    @GET("/api/customers/{customerId}/publishing/activity/")
    suspend fun getMessageHistory(
        @Path("customerId") customerId: Int,
        @Query("access_token") accessToken: String,
        @Query("group_id") groupId: Int,
        @Query("subject_type") subjectType: String = "post",
        @Query("activity_type") activityType: List<String> = listOf(
            "events",
            "comments"
        ),
        @Query("subject_id") subjectId: Long,
        @Query("fetch_conversations") fetchConversations: String = "true",
        @Query(
            "comment_visibility"
        ) commentVisibility: List<String> = listOf(
            "internal",
            "external"
        )
    ): SproutBaseResponse<MessageHistoryApiResponse>
}
