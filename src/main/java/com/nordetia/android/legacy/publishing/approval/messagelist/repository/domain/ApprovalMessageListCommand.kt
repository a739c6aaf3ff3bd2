/*
 * Builds the request for a customer's approval-workflow messages and maps the JSON response into
 * PendingMessages. The caller sets customerId and the public filter fields first. getUrl and
 * getParameters read them when the base command builds the call. convertJsonData turns each data
 * element into a PublishingMessage through one of two models, then reads the next page's offset
 * from the action element. Because the fields are mutable, one instance holds one query's
 * settings, and paging works by feeding nextOffset back into offset.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.repository.domain

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.NextAction
import com.nordetia.android.legacy.publishing.approval.repository.domain.PendingMessage
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponse
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponseMapper
import com.nordetia.android.legacy.util.SproutRequestParams

import java.io.IOException

import javax.inject.Inject

import okhttp3.OkHttpClient

class ApprovalMessageListCommand @Inject constructor(
    okHttpClient: OkHttpClient,
    objectMapper: ObjectMapper,
    authRepository: AuthRepository,
    private val publishingMessageApiResponseMapper: PublishingMessageApiResponseMapper
) : SproutApiCommand<PendingMessages>(okHttpClient, objectMapper, authRepository) {

    /**
     * This stays -1 until setCustomerId is called. With customerId 42, the URL becomes
     * /api/customers/42/approvalworkflows/messages/.
     */
    private var customerId = -1
    var groupId = -1
    var actionTypes = listOf<String>()
    var messageTypes = listOf<String>()
    var authorIds = listOf<String>()
    var workflowsIds = listOf<String>()
    var workflowState = WorkflowState.IN_WORKFLOW.value
    var order = PARAM_ORDER_FIELD_ASC
    var offset = OFFSET_DEFAULT_VALUE
    var customerScoped = false

    override fun getUrl(): String = "/api/customers/$customerId/approvalworkflows/messages/"

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply {
            put("access_token", accessToken)
            // Each action type becomes its own parameter set to "true". For example, actionTypes
            // ["a","b"] sends a=true and b=true.
            actionTypes.forEach {
                put(it, "true")
            }
            put(PARAM_MSG_TYPES, messageTypes)
            put(PARAM_AUTHOR_IDS, authorIds)
            // The page size is always 30. The offset comes from the field, so the second page uses
            // the nextOffset returned by the first.
            put(PARAM_LIMIT, LIMIT_DEFAULT_VALUE)
            put(PARAM_OFFSET, offset)
            put(PARAM_APR_WORK_IDS, workflowsIds)
            put(PARAM_APR_WORK_SCOPE, groupId)
            put(PARAM_APR_WORK_STATES, workflowState)
            // intersection and order_by are fixed values. Only the direction, order_dir, follows
            // the order field.
            put(PARAM_INTERSECTION, "false")
            put(PARAM_ORDER, order)
            put(PARAM_ORDER_BY, PARAM_ORDER_BY_DEFAULT_VALUE)
            // The Boolean is sent as the string "true" or "false".
            put(PARAM_CUSTOMER_SCOPED, customerScoped.toString())
        }
    }

    @Throws(IOException::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): PendingMessages {
        val pendingMessages = PendingMessages()
        val messages = mutableListOf<PublishingMessage>()
        dataElement.forEach { pendingMessageNode ->
            val msgFormat = pendingMessageNode.get("msg_format")?.intValue() ?: 0
            val workflowStateNode = pendingMessageNode.get("apr_work_state")
            // Format 1 messages still in a workflow use the publishing message response model
            if (msgFormat == 1 && workflowStateNode != null) {
                val apiResponse =
                    objectMapper.treeToValue(
                        pendingMessageNode,
                        PublishingMessageApiResponse::class.java
                    )
                messages.add(publishingMessageApiResponseMapper.toPublishingMessage(apiResponse!!))
            } else {
                // The node is read as a PendingMessage and then converted, so both branches add
                // the same PublishingMessage type.
                val message: PublishingMessage = objectMapper.readerFor(object :
                    TypeReference<PendingMessage>() {}).readValue<PendingMessage>(pendingMessageNode).asPublishingMessage()
                messages.add(message)
            }
        }
        // If the action element or its next node is missing, the count is 0 and nextOffset is left
        // as PendingMessages sets it.
        val nextNodesCount = actionElement?.get("next")?.size() ?: 0
        // The null check is needed even though the count is already above 0: it lets the compiler
        // treat actionElement as non-null.
        if (nextNodesCount > 0 && actionElement != null) {
            //handle the response; which is a next offset to fetch the next set of pending messages
            val pendingMessageActionElement: PendingMessageActionElement? =
                objectMapper.treeToValue(
                    actionElement,
                    PendingMessageActionElement::class.java
                )
            val next: NextAction? = pendingMessageActionElement?.next
            next?.let {
                // params is a JSON string that is parsed again here. For example, params holding
                // offset 30 gives nextOffset 30; without an offset key, nextOffset becomes null.
                pendingMessages.nextOffset =
                    objectMapper.readTree(it.params).get(PARAM_OFFSET)?.asInt()
            }
        }
        // The messages keep the order of the response array.
        pendingMessages.messages = messages
        return pendingMessages
    }

    /**
     * This setter must run before the request is built; otherwise the URL uses -1.
     */
    fun setCustomerId(customerId: Int) {
        this.customerId = customerId
    }

    fun getCustomerId() = this.customerId

}

/**
 * The default offset and the two order values are public so callers can set offset and order. The
 * remaining constants are private to this file.
 */
const val OFFSET_DEFAULT_VALUE = 0

const val PARAM_ORDER_FIELD_DESC = "desc"

const val PARAM_ORDER_FIELD_ASC = "asc"

private const val PARAM_ORDER_BY_DEFAULT_VALUE = "updated"

private const val PARAM_CUSTOMER_SCOPED = "customer_scoped"

private const val PARAM_ORDER_BY = "order_by"

private const val PARAM_ORDER = "order_dir"

private const val PARAM_INTERSECTION = "intersection"

private const val PARAM_APR_WORK_STATES = "apr_work_states"

private const val PARAM_APR_WORK_SCOPE = "apr_work_scope"

private const val PARAM_APR_WORK_IDS = "apr_work_ids"

private const val PARAM_OFFSET = "offset"

private const val PARAM_LIMIT = "limit"

private const val PARAM_AUTHOR_IDS = "author_ids"

private const val PARAM_MSG_TYPES = "msg_types"

/**
 * The fixed page size sent with every request.
 */
private const val LIMIT_DEFAULT_VALUE = 30
