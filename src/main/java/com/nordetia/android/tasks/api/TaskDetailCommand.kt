/*
 * Loads one task's detail from a group/task path, sending the access token as a request parameter,
 * then turns the response's data node into a TaskDetailResponse subtype chosen by its
 * "tasked_content_type" field. The url getter reads groupId and taskId each time, so both must be
 * set before the command runs.
 */
package com.nordetia.android.tasks.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

private const val TASK_TYPE_INBOX_MESSAGE = "message"
private const val TASK_TYPE_TWITTER_PROFILE = "profile"

/**
 * Command that loads details for a given task based on group and task id.
 */
class TaskDetailCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<TaskDetailResponse>(client, mapper, authRepository) {

    /**
     * Both ids default to -1, so an unset command builds
     * "/api/groups/-1/enhanced_tasks/-1/detail/".
     */
    var groupId: Int = -1
    var taskId: Int = -1

    override val url: String
        get() = "/api/groups/$groupId/enhanced_tasks/$taskId/detail/"

    override val parameters: SproutRequestParams
        get() = SproutRequestParams().apply {
            put("access_token", accessToken)
        }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): TaskDetailResponse {
        val taskedContentType = dataElement.get("tasked_content_type")
        // A missing field leaves taskType null, which falls through to UnknownTypeResponse below.
        val taskType = taskedContentType?.let { objectMapper.treeToValue(it, String::class.java) }

        // For example, "message" maps to InboxMessageTaskDetailResponse, while any unmatched
        // value, such as "photo", yields UnknownTypeResponse.
        return when (taskType) {
            TASK_TYPE_INBOX_MESSAGE -> objectMapper.treeToValue(
                dataElement,
                TaskDetailResponse.InboxMessageTaskDetailResponse::class.java
            ) as TaskDetailResponse.InboxMessageTaskDetailResponse
            TASK_TYPE_TWITTER_PROFILE -> objectMapper.treeToValue(
                dataElement,
                TaskDetailResponse.TwitterProfileTaskDetailResponse::class.java
            ) as TaskDetailResponse.TwitterProfileTaskDetailResponse
            else -> TaskDetailResponse.UnknownTypeResponse
        }
    }
}
