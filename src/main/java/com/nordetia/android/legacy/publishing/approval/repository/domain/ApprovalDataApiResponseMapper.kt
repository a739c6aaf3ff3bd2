/*
 * Turns the API approval response into ApprovalData, lifting the current step's name and number to
 * top-level fields.
 */
package com.nordetia.android.legacy.publishing.approval.repository.domain

import javax.inject.Inject

class ApprovalDataApiResponseMapper @Inject constructor() {

    fun toApprovalData(apiResponse: ApprovalApiResponse): ApprovalData {
        return ApprovalData(
            id = apiResponse.id,
            workflowName = apiResponse.workflowName,
            stepsCount = apiResponse.stepsCount,
            stepName = apiResponse.currentStep.stepName,
            currentStepNumber = apiResponse.currentStep.stepNumber,
            requiredApproversCount = getRequiredApproversCount(apiResponse),
            approvedCount = apiResponse.approverIds.size,
        )
    }

    private fun getRequiredApproversCount(apiResponse: ApprovalApiResponse): Int {
        val step = apiResponse.currentStep
        // When the step requires all approvers, the count is the size of the step's approver list,
        // e.g. three listed approvers gives 3; otherwise the workflow-level num_required_approvers
        // is used.
        return if (step.allApproversRequired) step.stepApproverIds.size else apiResponse.reqApproversCount
    }

}
