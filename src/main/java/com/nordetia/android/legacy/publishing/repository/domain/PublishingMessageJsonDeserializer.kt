/*
 * Builds a PublishingMessageApiResponse from one publishing-message JSON object. It reads the
 * whole object as a tree, then pulls each field with fallbacks and defaults. Nested objects are
 * decoded with the same ObjectMapper. The message body is taken from "data" or, failing that,
 * "message", and msg_type picks the class it is decoded into.
 */
package com.nordetia.android.legacy.publishing.repository.domain

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.nordetia.android.legacy.models.DraftData
import com.nordetia.android.legacy.models.MessageDetail
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.publishing.approval.repository.domain.ApprovalApiResponse
import com.nordetia.android.legacy.publishing.approval.repository.domain.PendingMessageActions
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponse.ProfileApiResponse

class PublishingMessageJsonDeserializer(vc: Class<*>? = null) : StdDeserializer<PublishingMessageApiResponse>(vc) {
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): PublishingMessageApiResponse {
        // The cast assumes the parser's codec is an ObjectMapper and throws ClassCastException
        // otherwise.
        val mapper = jp.codec as ObjectMapper
        val root = jp.codec.readTree<JsonNode>(jp)
        // msg_type must be present, since calling asText on the missing node fails before any
        // other field is read.
        val msgType = root["msg_type"].asText()
        // "data" wins when both keys exist, so "message" is read only when "data" is absent.
        val messageData = if (!root.has("data")) root["message"] else root["data"]
        val msgVersion = root["msg_version"]?.asText()

        // pub_msg_key takes priority over id, and one of the two must exist.
        val pubMsgId = if (root.has("pub_msg_key")) {
            root["pub_msg_key"].asLong()
        } else {
            root["id"].asLong()
        }

        // A JSON null send_time becomes null rather than asLong's 0 for null nodes.
        val timePublished = root["send_time"]?.takeUnless { it.isNull }?.asLong()
        val approvalWorkflowState = root["apr_work_state"]?.asText()
        val approvalNode = root["approval_object"]?.let {
            mapper.treeToValue(it, ApprovalApiResponse::class.java)
        }

        // Without msg_format the value defaults to Format.OLD's ordinal.
        val messageFormat = root["msg_format"]?.asInt() ?: Format.OLD.ordinal
        // -1 stands for a missing created_epoch.
        val createdEpoch = root["created_epoch"]?.asLong() ?: -1
        val scheduledLegacy = root["scheduled_epoch"]?.let {
            mapper.readerFor(object : TypeReference<List<Long>>() {}).readValue<List<Long>?>(it)
        }
        // created_by is preferred over publisher, and if neither exists a default SproutUser() is
        // used.
        val createdByUser = (root["created_by"] ?: root["publisher"])?.let {
            mapper.treeToValue(it, SproutUser::class.java)
        } ?: SproutUser()

        val tagIds = root["tag_ids"]?.let { node ->
            mapper.reader(object : TypeReference<List<Int>>() {}).readValue<List<Int>>(node)
        } ?: listOf()

        val groupId = messageData?.get("group_id")?.asInt()

        // A "profiles" array is used as given. Without it, a single profile is built from the
        // body's network and root customer_profile_id, with an empty third argument. With neither,
        // the list is empty.
        val profiles = root["profiles"]?.let {
            mapper.readerFor(object : TypeReference<List<ProfileApiResponse>>() {})
                .readValue<List<ProfileApiResponse>?>(it)
        } ?: messageData?.get("network")?.asInt()?.let { networkType ->
            listOf(
                ProfileApiResponse(
                    networkType,
                    root["customer_profile_id"].asInt(),
                    ""
                )
            )
        } ?: listOf()

        val actions = root["actions"]?.let {
            mapper.treeToValue(it, PendingMessageActions::class.java)
        }

        // Only Scheduled messages get the legacy scheduled_epoch list attached. Queued and
        // unrecognised types decode the same way.
        val messageDetails = when (msgType) {
            PublishingMessageType.Drafted.key -> {
                mapper.treeToValue(messageData, DraftData::class.java)
            }
            PublishingMessageType.Queued.key -> {
                mapper.treeToValue(messageData, MessageDetail::class.java)
            }
            PublishingMessageType.Scheduled.key -> {
                val messageDetail = mapper.treeToValue(messageData, MessageDetail::class.java)
                messageDetail.setScheduledDatesLegacy(scheduledLegacy)
                messageDetail
            }
            else -> {
                mapper.treeToValue(messageData, MessageDetail::class.java)
            }
        }

        // A missing or unmatched apr_work_state yields a null approvalStatus.
        val approvalStatus = WorkflowState.values().firstOrNull { workflowState ->
            workflowState.value == approvalWorkflowState
        }

        return PublishingMessageApiResponse(
            msgVersion,
            pubMsgId,
            msgType,
            timePublished,
            approvalStatus,
            approvalNode,
            messageFormat,
            createdEpoch,
            createdByUser,
            tagIds,
            groupId,
            profiles,
            actions,
            messageDetails
        )
    }
}
