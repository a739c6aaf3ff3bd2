/*
 * Jackson model of an approval workflow as the API returns it, holding the workflow totals, a list
 * of approver ids and the step in progress; unknown JSON fields are ignored on both classes.
 */
package com.nordetia.android.legacy.publishing.approval.repository.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApprovalApiResponse(
    @JsonProperty("apr_work_id") val id: Int,
    @JsonProperty("workflow_name") val workflowName: String,
    @JsonProperty("steps_in_workflow") val stepsCount: Int,
    @JsonProperty("num_required_approvers") val reqApproversCount: Int,
    @JsonProperty("approver_ids") val approverIds: List<Int>,
    @JsonProperty("current_step") val currentStep: StepApiResponse
) {
    /**
     * Nested step object whose approver list and all-approvers flag decide the required approver
     * count in ApprovalDataApiResponseMapper.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class StepApiResponse(
        @JsonProperty("step_name") val stepName: String,
        @JsonProperty("step_num") val stepNumber: Int,
        @JsonProperty("requires_all_approvers") val allApproversRequired: Boolean,
        @JsonProperty("step_approvers") val stepApproverIds: List<Int>
    )
}
