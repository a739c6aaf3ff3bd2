/*
 * Turns one workflow response entry into a Workflow, keeping only its id and name.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.repository.domain

import javax.inject.Inject

class WorkflowApiResponseMapper @Inject constructor() {
    fun toWorkflow(apiResponse: WorkflowApiResponse): Workflow {
        return Workflow(
            id = apiResponse.id,
            name = apiResponse.name
        )
    }
}
