/*
 * Maps an API workflow response to a Workflow, keeping only id and name and dropping type,
 * settings and steps.
 */
package com.nordetia.android.publishing.approval.workflow.repository.domain

import javax.inject.Inject

class WorkflowApiResponseMapper @Inject constructor() {

    fun toWorkflow(apiResponse: WorkflowApiResponse): Workflow {
        return Workflow(id = apiResponse.id, name = apiResponse.name)
    }
}
