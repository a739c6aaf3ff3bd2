/*
 * Fetches a customer's message-approval workflows and turns them into a name-sorted list of
 * enabled Workflow objects. Callers set customerId and groupId before the command runs. customerId
 * goes into the URL path, and groupId goes into a JSON select_list parameter next to the access
 * token. convertJsonData reads the nested workflow array from the data node it receives and maps
 * each entry through WorkflowApiResponseMapper.
 */
package com.nordetia.android.publishing.approval.workflow.repository.domain

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import okhttp3.OkHttpClient

private const val PARAM_WORKFLOWS_NODE = "workflows"

private const val PARAM_SELECT_LIST_NODE = "select_list"

private const val PARAM_MSG_APPROVAL_WORKFLOWS_NODE = "msg_approval_workflows"

private const val PARAM_WORKFLOW_SCOPE_NAME = "workflow_scope"

private const val PARAM_WORKFLOW_TYPE_NAME = "workflow_type"

private const val PARAM_WORKFLOW_TYPE_VALUE = "msg_apr"

class WorkflowListCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository,
    private val apiResponseMapper: WorkflowApiResponseMapper
) : SproutApiCommand<List<Workflow>>(client, mapper, authRepository) {
    /**
     * Stays -1 until set; left unset, the URL becomes
     * /api/customers/-1/gatekeeper/workflows/selectlist/.
     */
    var customerId: Int = -1
    /**
     * Sent as a string inside select_list, not as its own parameter.
     */
    var groupId: Int = -1

    override fun getUrl(): String {
        return "/api/customers/${customerId}/gatekeeper/workflows/selectlist/"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        // The value is JSON text. For example, groupId 42 gives
        // {"workflow_scope":"42","workflow_type":"msg_apr"}, though HashMap does not fix the key
        // order.
        params.put(
            PARAM_SELECT_LIST_NODE, objectMapper.writeValueAsString(getWorkflowScope())
        )
        return params
    }

    private fun getWorkflowScope(): Map<String, String> {
        val workflows = HashMap<String, String>()
        workflows[PARAM_WORKFLOW_SCOPE_NAME] = "$groupId"
        workflows[PARAM_WORKFLOW_TYPE_NAME] = PARAM_WORKFLOW_TYPE_VALUE
        return workflows
    }

    @Throws(IOException::class)
    override fun convertJsonData(
        dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?
    ): List<Workflow> {
        // Expects data.workflows.msg_approval_workflows. JsonNode.get returns null for a missing
        // field, so a missing workflows node fails on the next line.
        val workflowNode = dataElement.get(PARAM_WORKFLOWS_NODE)
        val workflowTypesNode = workflowNode.get(PARAM_MSG_APPROVAL_WORKFLOWS_NODE)

        val responseType = object : TypeReference<List<WorkflowApiResponse>>() {}
        val responseWorkflows = objectMapper.readerFor(responseType).readValue<List<WorkflowApiResponse>>(workflowTypesNode)

        // Sorts by lowercased name before dropping entries whose settings.disabled is true. For
        // example, "beta" and "Alpha" come out as Alpha, beta.
        val workflows = responseWorkflows.asSequence().sortedBy { it.name.lowercase(Locale.getDefault()) }.filterNot { it.settings.disabled }.map { apiResponseMapper.toWorkflow(it) }.toList()

        return workflows
    }
}
