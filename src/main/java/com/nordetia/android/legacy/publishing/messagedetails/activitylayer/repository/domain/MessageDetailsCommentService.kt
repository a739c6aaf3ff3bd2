/*
 * Retrofit declaration of the comment-posting endpoint as a suspend call, using the same path
 * shape as MessageDetailsCommentCommand. Customer and message key fill the path, and token,
 * commentable type and author go in the query. The caller-built body carries everything else, and
 * commentableType defaults to message.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain

import com.nordetia.android.core.networking.response.SproutBaseResponse
import com.nordetia.android.legacy.models.MessageEventApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageDetailsCommentService {

    @POST("/api/customers/{customer_id}/messages/{message_key}/comments/")
    suspend fun postComment(
        @Path("customer_id") customerId: Int,
        @Path("message_key") messageKey: Long,
        @Query("access_token") accessToken: String,
        @Query("commentable_type") commentableType: String = "message",
        @Query("author_id") authorId: Int,
        @Body body: RequestBody
    ) : SproutBaseResponse<MessageEventApiResponse>
}
