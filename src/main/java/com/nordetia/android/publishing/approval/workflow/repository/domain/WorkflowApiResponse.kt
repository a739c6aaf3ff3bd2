/*
 * Describes one workflow as the API returns it, for Jackson to bind from JSON. With getter and
 * setter detection off, only the @JsonProperty names bind, and unknown keys are ignored. Nested
 * types carry the disabled flag and each numbered step with its approver ids.
 */
package com.nordetia.android.publishing.approval.workflow.repository.domain

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE,
)
/**
 * Without this, a field added by the server would make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WorkflowApiResponse(
    @JsonProperty("apr_work_id") val id: Int,
    @JsonProperty("workflow_name") val name: String,
    @JsonProperty("workflow_type") val type: String,
    @JsonProperty("created_epoch") val createdEpoch: Long,
    @JsonProperty("number_of_steps") val stepsCount: Int,
    @JsonProperty("workflow_scope") val scope: Long,
    @JsonProperty("workflow_settings") val settings: WorkflowSettings,
    @JsonProperty("workflow_steps") val steps: List<WorkflowStep>,
) {
    data class WorkflowSettings(@JsonProperty("disabled") val disabled: Boolean)

    /**
     * number orders the steps; allApproversRequired tells whether every listed approver must
     * approve.
     */
    data class WorkflowStep(
        @JsonProperty("step_id") val id: Int,
        @JsonProperty("requires_all_approvers") val allApproversRequired: Boolean,
        @JsonProperty("step_approvers") val approvers: List<Long>,
        @JsonProperty("step_name") val name: String,
        @JsonProperty("step_num") val number: Int,
    )
}
