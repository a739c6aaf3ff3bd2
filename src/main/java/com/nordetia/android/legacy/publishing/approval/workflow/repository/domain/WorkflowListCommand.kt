/*
 * Fetches the enabled workflows for one customer and group as Workflow objects through the base
 * API command. Callers set customerId and groupId before the command runs: getUrl reads the
 * customer and getParameters reads the group. Entries are read from the response data under
 * workflows then msg_approval_workflows, then sorted, filtered and mapped by
 * WorkflowApiResponseMapper.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.repository.domain

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

// Parameter node names
private const val PARAM_SELECT_LIST_NODE = "select_list"
private const val PARAM_WORKFLOWS_NODE = "workflows"
private const val PARAM_MSG_APPROVAL_WORKFLOWS_NODE = "msg_approval_workflows"
private const val PARAM_WORKFLOW_TYPE_NAME = "workflow_type"
private const val PARAM_WORKFLOW_SCOPE_NAME = "workflow_scope"

// Parameter values
private const val PARAM_WORKFLOW_TYPE_VALUE = "msg_apr"

/**
 * Command to get a list of [Workflow]s visible to a user, given as an access token.
 */
class WorkflowListCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository,
    private val apiResponseMapper: WorkflowApiResponseMapper
) : SproutApiCommand<List<Workflow>>(client, mapper, authRepository) {

    /**
     * Both ids start at -1 and are used as they are, so an unset id is sent as -1 in the URL or
     * the scope.
     */
    var customerId: Int = -1
    var groupId: Int = -1

    /**
     * With customerId 12 the path is /api/customers/12/gatekeeper/workflows/selectlist/.
     */
    override fun getUrl(): String =
        "/api/customers/${customerId}/gatekeeper/workflows/selectlist/"


    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()

        params.put("access_token", accessToken)

        // The scope map is sent as one JSON string, e.g. groupId 7 gives workflow_type "msg_apr"
        // and workflow_scope "7", both as strings; HashMap does not fix the key order.
        val workflowScope = objectMapper.writeValueAsString(getWorkflowScope())

        params.put(PARAM_SELECT_LIST_NODE, workflowScope)

        return params
    }

    private fun getWorkflowScope(): Map<String, String> {
        val scopeMap = HashMap<String, String>()

        scopeMap[PARAM_WORKFLOW_TYPE_NAME] = PARAM_WORKFLOW_TYPE_VALUE // msg_apr

        scopeMap[PARAM_WORKFLOW_SCOPE_NAME] = groupId.toString()

        return scopeMap
    }

    /**
     * Sorting comes before filtering and uses lowercased names, so Beta, alpha, Gamma becomes
     * alpha, Beta, Gamma; entries whose settings say disabled are then dropped.
     */
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): List<Workflow> {
        // We really only care for the dataNode of the api response.
        val workflowsList: List<WorkflowApiResponse> = objectMapper.readerFor(
            object : TypeReference<List<WorkflowApiResponse>>() {}
        ).readValue(dataElement[PARAM_WORKFLOWS_NODE][PARAM_MSG_APPROVAL_WORKFLOWS_NODE])

        // Only return those which are enabled and map to workflow objects.
        return workflowsList.asSequence()
            .sortedBy { it.name.lowercase() }
            .filter { workflowApiResponse -> workflowApiResponse.settings.disabled == false }
            .map { workflowApiResponse -> apiResponseMapper.toWorkflow(workflowApiResponse) }
            .toList()
    }
}
