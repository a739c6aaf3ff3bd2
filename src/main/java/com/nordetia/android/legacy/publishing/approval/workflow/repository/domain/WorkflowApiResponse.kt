package com.nordetia.android.legacy.publishing.approval.workflow.repository.domain

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response to a request for a list of workflows.
 *
 * A List<WorkflowApiResponse> is returned in an api call to get a list of workflows. A workflow consists of some
 * settings and a series of steps. Each step consists of an identifier, a name, a step number, and a list of
 * approver identifiers.
 */
@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
)
/**
 * Getter and setter detection is off, so only the annotated constructor parameters bind; unknown
 * keys in the response are skipped rather than failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WorkflowApiResponse(
    @JsonProperty("apr_work_id")
    val id: Int,

    @JsonProperty("workflow_name")
    val name: String,

    @JsonProperty("workflow_type")
    val type: String,

    @JsonProperty("created_epoch")
    val createdEpoch: Long,

    @JsonProperty("number_of_steps")
    val stepsCount: Int,

    @JsonProperty("workflow_scope")
    val scope: Long,

    @JsonProperty("workflow_settings")
    val settings: WorkflowSettings,

    @JsonProperty("workflow_steps")
    val steps: List<WorkflowStep>
) {
    /**
     * Only the disabled flag is read; it decides whether the workflow is dropped from the list.
     */
    data class WorkflowSettings(
        @JsonProperty("disabled")
        val disabled: Boolean
    )

    /**
     * Approvers are held as Long ids, while step and workflow ids are Int.
     */
    data class WorkflowStep(
        @JsonProperty("step_id")
        val id: Int,

        @JsonProperty("requires_all_approvers")
        val allApproversRequired: Boolean,

        @JsonProperty("step_approvers")
        val approvers: List<Long>,

        @JsonProperty("step_name")
        val name: String,

        @JsonProperty("step_num")
        val number: Int
    )
}
