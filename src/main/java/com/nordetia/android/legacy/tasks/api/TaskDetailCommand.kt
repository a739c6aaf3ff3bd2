/*
 * Fetches a task's detail and returns the TaskDetailResponse subtype named by the data's
 * tasked_content_type field. A "message" type is read as an inbox-message response, and when that
 * response reports CDTO format its taskedContent is rebuilt from the tasked_content node. A
 * "profile" type is read as a Twitter-profile response. Any other type, or a missing type field,
 * yields a default UnknownTypeResponse that ignores the data.
 */
package com.nordetia.android.legacy.tasks.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

class TaskDetailCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository,
) : SproutApiCommand<TaskDetailResponse>(client, mapper, authRepository) {
    /**
     * The ids start at -1, so if they are never set the path is
     * /api/groups/-1/enhanced_tasks/-1/detail/.
     */
    var groupId: Int = -1
    var taskId: Int = -1

    override fun getUrl(): String {
        return "/api/groups/$groupId/enhanced_tasks/$taskId/detail/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        return params
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?,
    ): TaskDetailResponse {
        // If the data has no tasked_content_type the lookup is null, and the elvis at the end
        // returns UnknownTypeResponse.
        return dataElement["tasked_content_type"]?.let {
            val messageType: String? = objectMapper.treeToValue(it, String::class.java);
            when (messageType) {
                TASK_TYPE_INBOX_MESSAGE -> {
                    (objectMapper.treeToValue(
                        dataElement,
                        TaskDetailResponse.InboxMessageTaskDetailResponse::class.java,
                    ) as TaskDetailResponse.InboxMessageTaskDetailResponse).apply {
                        // If the response is in CDTO format but tasked_content is absent,
                        // taskedContent keeps whatever the first read produced.
                        if (isCdtoFormat) {
                            dataElement["tasked_content"]?.let {
                                val cdto = objectMapper.treeToValue(it, EngagementMessageCDTO::class.java) as EngagementMessageCDTO
                                this.taskedContent = cdto.toInboxMessage()
                            }
                        }
                    }
                }
                TASK_TYPE_TWITTER_PROFILE -> {
                    objectMapper.treeToValue(
                        dataElement,
                        TaskDetailResponse.TwitterProfileTaskDetailResponse::class.java,
                    ) as TaskDetailResponse.TwitterProfileTaskDetailResponse
                }
                else -> {
                    // The response is built with no arguments, so nothing from dataElement reaches
                    // it.
                    TaskDetailResponse.UnknownTypeResponse()
                }
            }
        } ?: TaskDetailResponse.UnknownTypeResponse()
    }
}

/**
 * These values are compared against tasked_content_type, and any other value falls to the else
 * branch.
 */
private const val TASK_TYPE_INBOX_MESSAGE = "message"

private const val TASK_TYPE_TWITTER_PROFILE = "profile"
