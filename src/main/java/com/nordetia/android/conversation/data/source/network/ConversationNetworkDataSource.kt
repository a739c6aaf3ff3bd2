/*
 * Wraps each ConversationService call so callers get failures back as a Kotlin Result rather than
 * as thrown exceptions. Every method passes the access token and customer id through unchanged and
 * returns the data field of the SproutBaseResponse envelope. On any Exception it logs the
 * exception with Timber and returns Result.failure carrying that same exception. No state is kept
 * between calls beyond the injected service, so the methods can be called in any order.
 */
package com.nordetia.android.conversation.data.source.network

import com.nordetia.android.legacy.data.repository.team.api.model.SproutUserResponse
import timber.log.Timber
import javax.inject.Inject

class ConversationNetworkDataSource @Inject constructor(
    private val conversationService: ConversationService
) {
    suspend fun fetchConversation(
        id: Int,
        accessToken: String,
        customerId: Int
    ): Result<ConversationApiResponse> = try {
        val response = conversationService.getConversation(
            conversationId = id,
            accessToken = accessToken,
            customerId = customerId
        )
        Result.success(response.data)
    } catch (e: Exception) {
        // Logging happens here before the failure is wrapped, so each network or parsing error
        // shows up in the logs even if the caller ignores the Result.
        Timber.e(e)
        Result.failure(e)
    }

    suspend fun fetchConversations(
        accessToken: String,
        customerId: Int
    ): Result<List<ConversationApiResponse>> = try {
        val response = conversationService.getConversations(
            accessToken = accessToken,
            customerId = customerId
        )
        // The list endpoint returns a CollaborationsApiResponse, and only its collaborations list
        // is passed on, so any other fields of that response are dropped at this point.
        Result.success(response.data.collaborations)
    } catch (e: Exception) {
        Timber.e(e)
        Result.failure(e)
    }

    suspend fun fetchTeams(
        accessToken: String,
        customerId: Int
    ): Result<List<TeamApiResponse>> = try {
        val response = conversationService.getTeams(
            customerId = customerId,
            accessToken = accessToken
        )
        Result.success(response.data)
    } catch (e: Exception) {
        Timber.e(e)
        Result.failure(e)
    }

    suspend fun fetchTeamMembers(
        accessToken: String,
        customerId: Int
    ): Result<List<SproutUserResponse>> = try {
        val response = conversationService.getAllTeamMembers(
            customerId = customerId,
            accessToken = accessToken
        )
        Result.success(response.data)
    } catch (e: Exception) {
        Timber.e(e)
        Result.failure(e)
    }

    suspend fun postComment(
        conversationId: Int,
        accessToken: String,
        customerId: Int,
        commentApiRequest: CommentApiRequest
    ): Result<CommentApiResponse> = try {
        val response = conversationService.postComment(
            conversationId = conversationId,
            accessToken = accessToken,
            customerId = customerId,
            body = commentApiRequest
        )
        Result.success(response.data)
    } catch (e: Exception) {
        Timber.e(e)
        Result.failure(e)
    }
}
