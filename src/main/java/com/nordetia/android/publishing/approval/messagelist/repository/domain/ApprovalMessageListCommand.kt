/*
 * Builds the request for one page of a customer's approval-workflow messages and parses the reply
 * into PendingMessages. Callers set the mutable fields before the request is built: getUrl puts
 * customerId into the path, and getParameters turns the filters, offset and order into query
 * parameters with a fixed page size and an "updated" sort. convertJsonData maps each item of the
 * data array to a PublishingMessage by one of two paths. It also reads the next page's offset from
 * the action element, so a caller can send that value as offset on the following request.
 */
package com.nordetia.android.publishing.approval.messagelist.repository.domain

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.publishing.approval.repository.domain.PendingMessage
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.repository.domain.PublishingMessageApiResponse
import com.nordetia.android.publishing.repository.domain.PublishingMessageApiResponseMapper
import com.nordetia.android.util.SproutRequestParams
import okhttp3.OkHttpClient
import java.io.IOException
import javax.inject.Inject

private const val PARAM_INTERSECTION = "intersection"
private const val PARAM_MSG_TYPES = "msg_types"
private const val PARAM_AUTHOR_IDS = "author_ids"
private const val PARAM_LIMIT = "limit"
private const val PARAM_OFFSET = "offset"
private const val PARAM_APR_WORK_IDS = "apr_work_ids"
private const val PARAM_APR_WORK_SCOPE = "apr_work_scope"
private const val PARAM_APR_WORK_STATES = "apr_work_states"
private const val PARAM_ORDER = "order_dir"
private const val PARAM_ORDER_BY = "order_by"
private const val PARAM_CUSTOMER_SCOPED = "customer_scoped"
private const val PARAM_ORDER_BY_DEFAULT_VALUE = "updated"
/**
 * Page size sent on every request; the command has no field to change it.
 */
private const val LIMIT_DEFAULT_VALUE = 30
const val PARAM_ORDER_FIELD_ASC = "asc"
const val PARAM_ORDER_FIELD_DESC = "desc"
const val OFFSET_DEFAULT_VALUE = 0

class ApprovalMessageListCommand @Inject constructor(
    okHttpClient: OkHttpClient,
    objectMapper: ObjectMapper,
    authRepository: AuthRepository,
    private val publishingMessageApiResponseMapper: PublishingMessageApiResponseMapper
) : SproutApiCommand<PendingMessages>(okHttpClient, objectMapper, authRepository) {

    /**
     * The -1 default is sent as is, so an unset id gives the path
     * /api/customers/-1/approvalworkflows/messages/.
     */
    var customerId: Int = -1
    var groupId: Int = -1
    /**
     * Each entry becomes its own parameter name with the value "true", so ["a", "b"] adds a=true
     * and b=true.
     */
    var actionTypes: List<String> = emptyList()
    var messageTypes: List<String> = emptyList()
    var authorIds: List<String> = emptyList()
    var workflowsIds: List<String> = emptyList()
    var workflowState: String = WorkflowState.IN_WORKFLOW.value
    /**
     * Paging position; feed it the nextOffset from the previous result to fetch the next page.
     */
    var offset = OFFSET_DEFAULT_VALUE
    var order = PARAM_ORDER_FIELD_ASC
    var customerScoped = false

    /**
     * primary_ig_business_enabled is fixed in the URL itself; every other parameter comes from
     * getParameters.
     */
    override fun getUrl(): String = "/api/customers/$customerId/approvalworkflows/messages/?primary_ig_business_enabled=true"


    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        actionTypes.forEach {
            params.put(it, true.toString())
        }

        params.put(PARAM_MSG_TYPES, messageTypes)
        params.put(PARAM_AUTHOR_IDS, authorIds)
        params.put(PARAM_LIMIT, LIMIT_DEFAULT_VALUE)
        params.put(PARAM_OFFSET, offset)
        params.put(PARAM_APR_WORK_IDS, workflowsIds)
        // The group id is sent as the workflow scope.
        params.put(PARAM_APR_WORK_SCOPE, groupId)
        params.put(PARAM_APR_WORK_STATES, workflowState)
        // Intersection is always sent as false; no field controls it.
        params.put(PARAM_INTERSECTION, false.toString())
        params.put(PARAM_ORDER, order)
        params.put(PARAM_ORDER_BY, PARAM_ORDER_BY_DEFAULT_VALUE)
        params.put(PARAM_CUSTOMER_SCOPED, customerScoped.toString())
        return params
    }

    @Throws(IOException::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): PendingMessages {
        val messages = PendingMessages()
        val publishingMessages: MutableList<PublishingMessage> = mutableListOf()
        dataElement.forEach {
            // Messages of format 1 that carry a workflow state are mapped from the full API response
            val msgFormat = it["msg_format"]?.intValue() ?: 0
            val msgState = it["apr_work_state"]
            // Jackson's get returns null only for an absent field, so an explicit JSON null in
            // apr_work_state still takes the first branch. A missing msg_format counts as 0. For
            // example, msg_format 1 without apr_work_state goes to the PendingMessage path.
            val msg = if (msgFormat == 1
                && msgState != null) {
                val publishingMessageApiResponse = objectMapper.treeToValue<PublishingMessageApiResponse>(
                    it,
                    PublishingMessageApiResponse::class.java
                )
                publishingMessageApiResponseMapper.toPublishingMessage(publishingMessageApiResponse)
            } else {
                // Other items are read as PendingMessage and then converted, so both paths end
                // with the same PublishingMessage type.
                objectMapper
                    .readerFor(object : TypeReference<PendingMessage>() {})
                    .readValue<PendingMessage>(it)
                    .asPublishingMessage()
            }
            publishingMessages.add(msg)
        }
        // Typed nullable, so a missing action item or a missing next leaves nextOffset unset,
        // which marks the last page.
        val actionElementItem: PendingMessageActionElement? =
            objectMapper.treeToValue<PendingMessageActionElement>(
                actionElement,
                PendingMessageActionElement::class.java
            )

        if (actionElementItem?.next != null) {
            // next.params holds JSON text that is parsed a second time. A missing offset key gives
            // null, and Jackson's asInt turns a non-numeric value into 0.
            val paramsNode = objectMapper.readTree(actionElementItem.next.params)
            val offsetNode = paramsNode.get(PARAM_OFFSET)
            messages.nextOffset = offsetNode?.asInt()
        }
        messages.messages = publishingMessages
        return messages
    }
}
