/*
 * Turns a publishing message JSON object into a PublishingMessageApiResponse by reading the whole
 * object as a tree and pulling each field out by key. Nested objects and lists are converted
 * through the parser's own ObjectMapper. The "data" payload is bound to DraftData or MessageDetail
 * according to "msg_type". For scheduled messages, the "scheduled_epoch" list is attached to the
 * detail, and the approval work state string is matched to a WorkflowState.
 */
package com.nordetia.android.publishing.repository.domain

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.nordetia.android.models.DraftData
import com.nordetia.android.models.MessageDetail
import com.nordetia.android.models.SproutUser
import com.nordetia.android.publishing.approval.repository.domain.ApprovalApiResponse
import com.nordetia.android.publishing.approval.repository.domain.PendingMessageActions
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType

internal class PublishingMessageJsonDeserializer(vc: Class<*>? = null) : StdDeserializer<PublishingMessageApiResponse>(vc) {
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): PublishingMessageApiResponse {
        // The codec must be an ObjectMapper, as it is when the parser comes from one; any other
        // codec fails this cast with ClassCastException.
        val mapper = jp.codec as ObjectMapper
        val node = jp.readValueAsTree<JsonNode>()

        val dataNode: JsonNode? = node["data"]
        val msgVersion: String? = node["msg_version"]?.asText()
        // pub_msg_key, msg_type, msg_format, created_epoch and profiles are read without a null
        // check, so a missing key throws NullPointerException.
        val pubMsgKey: Long = node["pub_msg_key"].asLong()
        val type: String = node["msg_type"].asText()
        // A JSON null here would read as 0 through asLong, so it is filtered out to keep sendTime
        // null.
        val sendTime: Long? = node["send_time"]?.takeUnless { it.isNull }?.asLong()
        val workState: String? = node["apr_work_state"]?.asText()
        val approvalObject: ApprovalApiResponse? = node["approval_object"]?.let { mapper.treeToValue(it, ApprovalApiResponse::class.java) }
        val msgFormat: Int = node["msg_format"].asInt()
        val createdEpoch: Long = node["created_epoch"].asLong()
        val sendTimes: List<Long>? = node["scheduled_epoch"]?.let { mapper.readerFor(object : TypeReference<List<Long>>() {}).readValue<List<Long>>(it) }
        val createdBy = mapper.treeToValue(node["created_by"], SproutUser::class.java)
        val tagIds: List<Int>? = node["tag_ids"]?.let { mapper.reader(object : TypeReference<List<Int>>() {}).readValue<List<Int>>(it) }
        val profiles =
            mapper.readerFor(object : TypeReference<List<PublishingMessageApiResponse.ProfileApiResponse>>() {}).readValue<List<PublishingMessageApiResponse.ProfileApiResponse>>(node["profiles"])
        val actions: PendingMessageActions? = node["actions"]?.let { mapper.treeToValue(it, PendingMessageActions::class.java) }
        // Drafts bind to DraftData; queued, scheduled and unrecognised types all bind to
        // MessageDetail.
        val details = when (type) {
            PublishingMessageType.Drafted.key -> mapper.treeToValue(dataNode, DraftData::class.java)
            PublishingMessageType.Queued.key -> mapper.treeToValue(dataNode, MessageDetail::class.java)
            // Only scheduled messages get scheduledDates, copied from scheduled_epoch and left
            // null when that key is absent.
            PublishingMessageType.Scheduled.key -> mapper.treeToValue(dataNode, MessageDetail::class.java).apply { scheduledDates = sendTimes }
            else -> mapper.treeToValue(dataNode, MessageDetail::class.java)
        }
        // workState becomes the first WorkflowState whose value equals apr_work_state, or null
        // when none matches.
        return PublishingMessageApiResponse(
            msgVersion = msgVersion,
            pubMsgKey = pubMsgKey,
            type = type,
            sendTime = sendTime,
            workState = WorkflowState.values().firstOrNull { it.value == workState },
            approvalObject = approvalObject,
            msgFormat = msgFormat,
            createdEpoch = createdEpoch,
            createdBy = createdBy,
            tagIds = tagIds,
            profiles = profiles,
            actions = actions,
            details = details
        )
    }
}
