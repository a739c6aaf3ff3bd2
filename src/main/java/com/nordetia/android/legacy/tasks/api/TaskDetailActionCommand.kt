/*
 * Fetches one enhanced task's detail from the API and turns the response data into an
 * EnhancedTaskDetail. getUrl uses detailUrl when set, and otherwise builds the path from groupId
 * and taskId, so these must be set before the request is built. getParameters sends the access
 * token and a list of cdto types. convertJsonData first reads the data as a TypedTask only to
 * decide its shape. Tasked messages become an EnhancedMessageTaskDetail whose tasked_content is
 * rebuilt as an InboxMessage from either CDTO or plain format, and all other tasks are read
 * directly as EnhancedTaskDetail.
 */
package com.nordetia.android.legacy.tasks.api

import android.content.Context
import android.os.Handler

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.EnhancedMessageTaskDetail
import com.nordetia.android.legacy.models.EnhancedTaskDetail
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.TypedMessage
import com.nordetia.android.legacy.models.TypedTask
import com.nordetia.android.legacy.util.SproutRequestParams

import okhttp3.OkHttpClient

class TaskDetailActionCommand(
    client: OkHttpClient?,
    mapper: ObjectMapper?,
    context: Context?,
    handler: Handler?,
    authRepository: AuthRepository?
) :
    SproutApiCommand<EnhancedTaskDetail?>(client, mapper, context, handler, authRepository) {

    /**
     * Each secondary constructor forwards to the primary one and passes null for every argument it
     * does not take.
     */
    constructor(context: Context, authRepository: AuthRepository) : this(
        null,
        null,
        context,
        null,
        authRepository
    )

    constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : this(
        client,
        mapper,
        null,
        null,
        authRepository
    )

    constructor(context: Context, handler: Handler, authRepository: AuthRepository) : this(
        null,
        null,
        context,
        handler,
        authRepository
    )

    /**
     * Both ids default to 0, so with neither they nor detailUrl set the path becomes
     * api/groups/0/enhanced_tasks/0/detail/.
     */
    var groupId: Int = 0
    var taskId: Int = 0

    // When unset, getUrl() builds the URL from groupId and taskId
    var detailUrl: String? = null

    override fun getUrl(): String {
       // For example, groupId 7 and taskId 42 with detailUrl null give
       // api/groups/7/enhanced_tasks/42/detail/, while any non-null detailUrl is returned
       // unchanged and the ids are ignored.
       return detailUrl ?: "api/groups/$groupId/enhanced_tasks/$taskId/detail/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        // accessToken is inherited from SproutApiCommand.
        params.put("access_token", accessToken)
        // making sure we get the CDTO version
        params.put("cdto_type", listOf("yt_video", "yt_comment"))
        return params
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): EnhancedTaskDetail {
        // The readers are created on every call from the inherited objectMapper.
        val messageWithGuidReader = objectMapper.readerFor(TypedMessage::class.java)
        val taskReader = objectMapper.readerFor(TypedTask::class.java)
        val taskDetailReader = objectMapper.readerFor(EnhancedTaskDetail::class.java)
        val messageDetailReader = objectMapper.readerFor(EnhancedMessageTaskDetail::class.java)
        val engagementMessageReader = objectMapper.readerFor(EngagementMessageCDTO::class.java)
        val inboxMessageReader = objectMapper.readerFor(InboxMessage::class.java)
        // This first read of dataElement only supplies isTaskedMessage, and the chosen branch then
        // reads the same node again with its own reader.
        val task = taskReader.readValue<Any>(dataElement) as TypedTask
        return if (task.isTaskedMessage) {
            // special format for messages
            val messageDetail = messageDetailReader.readValue<Any>(dataElement) as EnhancedMessageTaskDetail
            // need to get the inbox message out of the tasked_content field

            val taskedContentNode = dataElement["tasked_content"]
            val taskedContent: TypedMessage
            // tasked_content is first read as a TypedMessage only to learn which of the two
            // formats it uses.
            taskedContent = messageWithGuidReader.readValue(taskedContentNode)
            if (taskedContent.isCdtoFormat) {
                // The CDTO form is not stored as is but converted with toInboxMessage, so
                // tasked_content always holds an InboxMessage.
                val cdto = engagementMessageReader.readValue<Any>(taskedContentNode) as EngagementMessageCDTO
                messageDetail.tasked_content = cdto.toInboxMessage()
            } else {
                messageDetail.tasked_content =
                    inboxMessageReader.readValue<Any>(
                        taskedContentNode
                    ) as InboxMessage
            }
            messageDetail
        } else {
            // The !! turns a null result from the reader into a NullPointerException instead of
            // returning null.
            taskDetailReader.readValue<EnhancedTaskDetail?>(dataElement)!!
        }
    }
}
