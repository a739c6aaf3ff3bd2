/*
 * Builds the compose type choices for the user from five LiveData sources handed to combineWith:
 * selected networks, selected workflow id, compose type, workflow state and global data. Each call
 * of the function makes four new items, each selected when it matches the current compose type,
 * and permissions and workflow state then switch items off.
 */
package com.nordetia.android.compose.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.nordetia.android.compose.domain.ComposeTypeViewItem
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.LiveDataExtensions.combineWith
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.approval.workflow.repository.WorkflowRepository
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.publishing.profilepicker.repository.ProfileRepository

import javax.inject.Inject

class ComposeTypeFactory @Inject constructor(
  composeRepository: ComposeRepository,
  globalDataRepository: GlobalDataRepository,
  profileRepository: ProfileRepository,
  workflowRepository: WorkflowRepository
) {
  private val composeTypesFunction: (
    List<Network>?,
    Int?,
    ComposeType?,
    WorkflowState?,
    GlobalData?
  ) -> MutableList<ComposeTypeViewItem> = { networks, selectedWorkflowId,
                                             composeType,
                                             workflowState,
                                             globalData ->
      val scheduleItem = ComposeTypeViewItem(ComposeType.Schedule, composeType is ComposeType.Schedule)
      val standardItem = ComposeTypeViewItem(ComposeType.Standard, composeType is ComposeType.Standard)
      val queueItem = ComposeTypeViewItem(ComposeType.Queue, composeType is ComposeType.Queue)
      val draftItem = ComposeTypeViewItem(ComposeType.Draft, composeType is ComposeType.Draft)
      // -1 stands for no selected workflow
      val hasSelectedWorkflow = selectedWorkflowId != null && selectedWorkflowId != -1
      val networkIds = networks?.map { it.cpId } ?: listOf()

      globalData?.let {
        // This block runs only when global data is present; without it, no item is disabled by
        // permissions.
        draftItem.isEnabled = globalData.permissionHelper.hasDraftAccess()
        queueItem.isEnabled = globalData.permissionHelper.hasQueuedAccess()

        // Standard is disabled when any selected network needs approval or a workflow is chosen:
        // workflow id 5 turns it off, while -1 or null leaves it as built.
        if (globalData.permissionHelper.anyNeedsApproval(networkIds) || hasSelectedWorkflow) {
          standardItem.isEnabled = false
        }
      }

      if (workflowState == WorkflowState.IN_WORKFLOW) {
        // In a workflow, a Schedule or Queue type keeps the user on that type by disabling the
        // other three; other types change nothing here.
        when {
          composeType is ComposeType.Schedule -> {
            standardItem.isEnabled = false
            queueItem.isEnabled = false
            draftItem.isEnabled = false
          }
          composeType is ComposeType.Queue -> {
            standardItem.isEnabled = false
            scheduleItem.isEnabled = false
            draftItem.isEnabled = false
          }
        }
      }

      mutableListOf(standardItem, scheduleItem, draftItem, queueItem)
    }

  /**
   * The final map only exposes the list as a read-only List; items keep the order standard,
   * schedule, draft, queue.
   */
  val composeTypes: LiveData<List<ComposeTypeViewItem>> = profileRepository.selectedNetworks
    .combineWith(
      composeTypesFunction,
      workflowRepository.selectedWorkflowId,
      composeRepository.composeType,
      composeRepository.workflowState,
      globalDataRepository.globalDataLiveData
    ).map { it }
}
