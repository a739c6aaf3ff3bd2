/*
 * Builds the four compose-type options, in the order standard, schedule, draft and queue, and
 * marks which one is selected and which are enabled. The private lambda computes that list, and
 * composeTypes feeds it from five LiveData sources through combineWith. Permission checks from
 * global data run first. The workflow step after them only ever sets items to disabled, so it
 * overrides whatever the permission step enabled.
 */
package com.nordetia.android.legacy.compose.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.nordetia.android.legacy.common.livedata.combineWith
import com.nordetia.android.legacy.compose.domain.ComposeTypeViewItem
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.approval.workflow.repository.WorkflowRepository
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.profilepicker.repository.ProfileRepository

import javax.inject.Inject

class ComposeTypeFactory @Inject constructor(
        composeRepository: ComposeRepository,
        globalDataRepository: GlobalDataRepository,
        profileRepository: ProfileRepository,
        workflowRepository: WorkflowRepository
) {

    /**
     * Every parameter is nullable and checked before use. A null compose type leaves all four
     * items unselected, null networks give an empty id list, and null global data skips the
     * permission step, so items keep their constructor defaults.
     */
    private val getComposeTypes: (List<Network>?, Int?, ComposeType?, WorkflowState?, GlobalData?) -> List<ComposeTypeViewItem> = { selectedNetworks, selectedWorkflowId, selectedComposeType, workflowState, globalData ->
        val standardComposeTypeViewItem = ComposeTypeViewItem(ComposeType.STANDARD, selectedComposeType == ComposeType.STANDARD)
        val scheduleComposeTypeViewItem = ComposeTypeViewItem(ComposeType.SCHEDULE, selectedComposeType == ComposeType.SCHEDULE)
        val draftsComposeTypeViewItem = ComposeTypeViewItem(ComposeType.DRAFT, selectedComposeType == ComposeType.DRAFT)
        val queueComposeTypeViewItem = ComposeTypeViewItem(ComposeType.QUEUE, selectedComposeType == ComposeType.QUEUE)
        val composeTypeViewItems = mutableSetOf<ComposeTypeViewItem>()
        val selectedGroupId = selectedWorkflowId != null && selectedWorkflowId != -1
        val selectedCpsIds = selectedNetworks?.map { it.cpId } ?: emptyList()
        if (globalData != null) {
            val permissionHelper = globalData.permissionHelper
            draftsComposeTypeViewItem.isEnabled = permissionHelper.hasDraftAccess()
            queueComposeTypeViewItem.isEnabled = permissionHelper.hasQueuedAccess()
            // Standard is disabled when any selected profile needs approval or when a workflow id
            // other than -1 is chosen. For example, workflow id 7 disables it even if no approval
            // is needed, while a null id or -1 counts as no workflow.
            if (permissionHelper.anyNeedsApproval(selectedCpsIds) || selectedGroupId) {
                standardComposeTypeViewItem.isEnabled = false
            }
        }
        if (workflowState == WorkflowState.IN_WORKFLOW) {
            // Only while in a workflow, choosing schedule or queue locks the user to that type by
            // disabling the other three; any other selection changes nothing here.
            when (selectedComposeType) {
                ComposeType.SCHEDULE -> {
                    standardComposeTypeViewItem.isEnabled = false
                    queueComposeTypeViewItem.isEnabled = false
                    draftsComposeTypeViewItem.isEnabled = false
                }
                ComposeType.QUEUE -> {
                    standardComposeTypeViewItem.isEnabled = false
                    scheduleComposeTypeViewItem.isEnabled = false
                    draftsComposeTypeViewItem.isEnabled = false
                }
                else -> {}
            }
        }
        //result
        mutableListOf(
            standardComposeTypeViewItem,
            scheduleComposeTypeViewItem,
            draftsComposeTypeViewItem,
            queueComposeTypeViewItem
        )
    }

        val composeTypes: LiveData<List<ComposeTypeViewItem>> = profileRepository.selectedNetworks.combineWith(
                getComposeTypes,
                workflowRepository.selectedWorkflowId,
                composeRepository.composeType,
                composeRepository.workflowState,
                globalDataRepository.globalDataLiveData
        ).map {
            it
        }
}
