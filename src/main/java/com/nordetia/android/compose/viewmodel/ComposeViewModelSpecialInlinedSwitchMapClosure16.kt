/*
 * Turns a publishing message into a LiveData<Boolean> that is recomputed each time the compose
 * repository's compose type emits. Each new compose type starts a fresh liveData builder in the
 * view model's coroutine context, which reads message approval permission from global data and
 * emits a single value built from the permission, the message and the compose type.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.publishing.repository.domain.Format
import com.nordetia.android.publishing.repository.domain.PublishingMessage

class ComposeViewModelSpecialInlinedSwitchMapClosure16(val viewModel: ComposeViewModel)
    : Function<PublishingMessage?, LiveData<Boolean>> {
    override fun apply(messageData: PublishingMessage?): LiveData<Boolean> {
        return Transformations.switchMap(viewModel.publishingManager.composeRepository.getComposeType()) { composeType: ComposeType ->
            liveData(viewModel.viewModelScope.coroutineContext) {
                val hasAccess = viewModel.publishingManager.globalDataRepository.getGlobalData()
                        .permissionHelper
                        .hasMessageApprovalAccess()
                // && binds before ||, so the format and workflow checks are one term, and a null
                // message makes the format comparison false before workflowState is read. For
                // example, with approval access, a Standard type and a message whose format is not
                // OLD, every condition is false and true is emitted.
                val displayDisable = when {
                    !hasAccess
                            || messageData?.format == Format.OLD && messageData.workflowState == WorkflowState.IN_WORKFLOW
                            || composeType is ComposeType.Reply
                            || composeType is ComposeType.DirectMessage -> false
                    else -> true
                }
                emit(displayDisable)
            }
        }
    }
}
