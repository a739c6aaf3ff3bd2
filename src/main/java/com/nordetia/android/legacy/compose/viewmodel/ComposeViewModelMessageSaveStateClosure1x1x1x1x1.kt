/*
 * Computes a save state for a compose message from the updated networks, compose type, workflow id
 * and gmbState, then emits it once into the LiveData scope.
 */
package com.nordetia.android.legacy.compose.viewmodel

import androidx.lifecycle.LiveDataScope

import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.models.Network

class ComposeViewModelMessageSaveStateClosure1x1x1x1x1(
    private val viewModel: ComposeViewModel,
    private val updatedSelectedNetworks: List<Network>,
    private val updatedComposeType: ComposeType,
    private val updatedSelectedWorkflowId: Int?,
    private val gmbState: NetworkState.GoogleMyBusiness
) : suspend (LiveDataScope<ComposeViewModel.MessageSaveState>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<ComposeViewModel.MessageSaveState>) {
        val permissionHelper =
            viewModel.publishingManager.globalDataRepository.getGlobalData().permissionHelper

        // True when at least one selected profile, matched by cpId, needs approval.
        val anyProfileNeedsApproval =
            permissionHelper.anyNeedsApproval(updatedSelectedNetworks.map { it.cpId })
        val isAllowedType = updatedComposeType != ComposeType.STANDARD
        // Approval blocks saving only when all three hold: some profile needs approval, no
        // workflow is chosen and the message is not a draft; a draft with workflow id null and an
        // approval-bound profile gives false.
        val isValidApproval = anyProfileNeedsApproval
                && updatedSelectedWorkflowId == null
                && updatedComposeType != ComposeType.DRAFT
        // Invalid only when the gmb section is visible yet has no valid data.
        val isGmbInvalid = if (gmbState.isVisible && !gmbState.hasValidData) {
            true
        } else {
            false
        }
        // An empty network list gives false.
        val isSelectedAtLeastOne = updatedSelectedNetworks.isNotEmpty()

        scope.emit(
            ComposeViewModel.MessageSaveState(
                isAllowedType,
                isValidApproval,
                isGmbInvalid,
                isSelectedAtLeastOne
            )
        )
    }
}
