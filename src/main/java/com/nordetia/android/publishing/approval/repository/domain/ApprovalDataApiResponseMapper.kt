/*
 * Turns a deserialized ApprovalApiResponse into ApprovalData. The step name and number come from
 * the current step, and the approved count is the size of approverIds.
 */
package com.nordetia.android.publishing.approval.repository.domain

import javax.inject.Inject

class ApprovalDataApiResponseMapper @Inject constructor() {

    fun toApprovalData(apiResponse: ApprovalApiResponse) : ApprovalData {
        return ApprovalData(
                id = apiResponse.id,
                workflowName = apiResponse.workflowName,
                stepsCount = apiResponse.stepsCount,
                stepName = apiResponse.currentStep.stepName,
                currentStepNumber = apiResponse.currentStep.stepNumber,
                requiredApproversCount = getRequiredApproversCount(apiResponse),
                approvedCount = apiResponse.approverIds.size
        )
    }

    /**
     * When the step requires all approvers, the count is the size of the step's approver list, so
     * three step ids give 3. Otherwise the workflow-level num_required_approvers value is used as
     * it is.
     */
    private fun getRequiredApproversCount(apiResponse: ApprovalApiResponse) : Int {
        return when(apiResponse.currentStep.allApproversRequired){
            true -> apiResponse.currentStep.stepApproverIds.size
            false -> apiResponse.reqApproversCount
        }
    }

}
