/*
 * Jackson reads an approval record from JSON into ApprovalApiResponse and reads its nested current
 * step into StepApiResponse. ApprovalDataApiResponseMapper then flattens both types into
 * ApprovalData.
 */
package com.nordetia.android.publishing.approval.repository.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApprovalApiResponse(
        @JsonProperty("apr_work_id") val id: Int,
        @JsonProperty("workflow_name") val workflowName: String,
        @JsonProperty("steps_in_workflow") val stepsCount: Int,
        @JsonProperty("num_required_approvers") val reqApproversCount: Int,
        @JsonProperty("approver_ids") val approverIds: List<Int>,
        @JsonProperty("current_step") val currentStep: StepApiResponse) {
    /**
     * JSON keys with no matching property are skipped inside the step object as well, just as they
     * are on the outer record.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class StepApiResponse(
            @JsonProperty("step_name") val stepName: String,
            @JsonProperty("step_num") val stepNumber: Int,
            @JsonProperty("requires_all_approvers") val allApproversRequired: Boolean,
            @JsonProperty("step_approvers") val stepApproverIds: List<Int>
    )
}
