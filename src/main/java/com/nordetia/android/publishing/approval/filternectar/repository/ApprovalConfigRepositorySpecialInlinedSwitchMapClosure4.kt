/*
 * Turns a stored config entity into a LiveData of its DTO with the enabled authors and workflows
 * filled in. Global data decides which team-member query runs for the entity's author ids. Each
 * author list then switches to a workflow query for the entity's workflow ids, and each workflow
 * emission rebuilds the DTO through toDTO. Both steps use switchMap, so a new global-data or
 * author emission drops the earlier inner source.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity
import com.nordetia.android.publishing.approval.filternectar.repository.extensions.toDTO
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalConfigDTO

class ApprovalConfigRepositorySpecialInlinedSwitchMapClosure4(private val repository: ApprovalConfigRepository) :
    Function<ApprovalConfigEntity?, LiveData<ApprovalConfigDTO?>> {
    override fun apply(entity: ApprovalConfigEntity?): LiveData<ApprovalConfigDTO?> {
        // A missing entity gives a LiveData that already holds null, and no query runs.
        if (entity == null) {
            return MutableLiveData(null)
        }
        return repository.globalDataRepository
            .globalDataLiveData
            .switchMap { globalData ->
                if (globalData.permissionHelper.hasCrossGroupCollaborationPermission()) {
                    repository.teamRepository.getTeamMembersForCustomerLiveData(entity.enabledAuthorIds)
                } else {
                    repository.teamRepository.getTeamMembersForGroupLiveData(entity.enabledAuthorIds)
                }
            }
            .switchMap { authors ->
                repository.workflowRepository.getWorkflowsLiveData(entity.enabledWorkflowIds)
                    .map { workflows -> entity.toDTO(workflows, authors) }
            }
    }
}
