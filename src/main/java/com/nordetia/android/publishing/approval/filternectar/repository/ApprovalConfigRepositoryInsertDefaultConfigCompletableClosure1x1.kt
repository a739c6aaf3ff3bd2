/*
 * Builds the starting approval filter config from fetched authors and workflows: every author and
 * workflow is selected by id, the customer and group ids come from global data, no profiles are
 * selected, and message states default to drafted, queued and scheduled. As a BiFunction it
 * receives both lists at once.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity
import com.nordetia.android.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import io.reactivex.functions.BiFunction

/**
 * Takes in list of authors and workflows, constructing a default [ApprovalConfigEntity] containing input.
 */
internal class ApprovalConfigRepositoryInsertDefaultConfigCompletableClosure1x1(
        private val globalData: GlobalData

) : BiFunction<List<SproutUserDTO>, List<Workflow>, ApprovalConfigEntity> {

    override fun apply(authors: List<SproutUserDTO>, workflows: List<Workflow>): ApprovalConfigEntity {

        val defaultFilterStates = listOf(PublishingMessageType.Drafted, PublishingMessageType.Queued, PublishingMessageType.Scheduled)
        val customerId = globalData.currentCustomerId
        val profileId = globalData.currentGroupId
        val selectedProfileIdList = emptyList<Long>()
        // Converting to a set drops duplicate ids, so two workflows sharing id 7 yield one entry.
        val selectedWorkflowIdList = workflows.map { it.id }.toSet()
        val selectedAuthorIdList = authors.map { it.id }.toSet()

        // Arguments are positional, so their order must match the entity's constructor.
        return ApprovalConfigEntity(customerId, profileId, true, false, selectedProfileIdList, defaultFilterStates, selectedWorkflowIdList, selectedAuthorIdList)
    }
}
