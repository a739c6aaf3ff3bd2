/*
 * Picks the Publishing sub-navigation tab that matches a message and asks the view model's
 * navigation repository to select it. The choice comes from the message's workflow state first,
 * then its type.
 */
package com.nordetia.android.legacy.publishing.messagedetails.viewmodel

import com.nordetia.android.core.navigation.PublishingSubNavItem
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage

class SetNavigationItemBlock(
    private val message: PublishingMessage,
    private val viewModel: MessageDetailsViewModel
) {

    suspend operator fun invoke() {
        // Branches are checked in order, so a message in workflow goes to Approval even when its
        // type is Scheduled, Drafted or Queued.
        val navigationItem = when {
            message.workflowState == WorkflowState.IN_WORKFLOW -> MainNavigationItemDTO.Type.Publishing(
                subNavItem = PublishingSubNavItem.Approval()
            )
            // Type is compared with each PublishingMessageType key; a type matching none of them
            // falls to the else branch and lands on Calendar, the same tab Scheduled gets.
            message.type == PublishingMessageType.Scheduled.key -> MainNavigationItemDTO.Type.Publishing(
                subNavItem = PublishingSubNavItem.Calendar()
            )
            message.type == PublishingMessageType.Drafted.key -> MainNavigationItemDTO.Type.Publishing(
                subNavItem = PublishingSubNavItem.Drafts()
            )
            message.type == PublishingMessageType.Queued.key -> MainNavigationItemDTO.Type.Publishing(
                subNavItem = PublishingSubNavItem.Queue()
            )
            else -> MainNavigationItemDTO.Type.Publishing(
                subNavItem = PublishingSubNavItem.Calendar()
            )
        }
        viewModel.navigationRepository.selectNavigationItem(navigationItem)
    }
}
