/*
 * Turns a list of selected networks into a LiveData of the message save state. Three nested
 * switchMap calls chain the compose type, the selected workflow id and googleMyBusinessState. A
 * new value from any of them drops the inner source and rebuilds it. The innermost liveData block
 * runs in the view model's coroutine context, loads global data and emits one MessageSaveState.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.models.Network

class ComposeViewModelSpecialInlinedSwitchMapClosure13<I, O>(
        private val viewModel: ComposeViewModel
) : Function<I, O> {
    override fun apply(networks: I): O {
        return (networks as List<Network>?).let { networks ->
            Transformations.switchMap(viewModel.composeType) { composeType ->
                Transformations.switchMap(viewModel.publishingManager.workflowRepository.selectedWorkflowId) { selectedWorkflowId ->
                    Transformations.switchMap(viewModel.googleMyBusinessState) { business ->
                        liveData(viewModel.viewModelScope.coroutineContext) {
                            val globalDataRepository = viewModel.publishingManager.globalDataRepository
                            val globalData = globalDataRepository.getGlobalData()
                            val permissionHelper = globalData.permissionHelper
                            val anyNeedsApproval = permissionHelper.anyNeedsApproval(
                                    networks!!.map { it.cpId }
                            )
                            // Any type other than Standard counts as a reply, so a DirectMessage
                            // is both a reply and a direct message.
                            val isReply = composeType !is ComposeType.Standard
                            val isDirectMessage = composeType is ComposeType.DirectMessage || composeType is ComposeType.Reply
                            // Approval is needed only when some network needs it, no workflow is
                            // selected and the message is not a draft.
                            val needsApproval = anyNeedsApproval &&selectedWorkflowId == null && composeType !is ComposeType.Draft
                            // True when the business state is selected but lacks valid data.
                            val sendOnlyGmb = business.isSelected && !business.hasValidData

                            emit(
                                    ComposeViewModel.MessageSaveState(
                                            isReply,
                                            needsApproval,
                                            sendOnlyGmb
                                    )
                            )
                        }
                    }
                }
            }
        } as O
    }
}
