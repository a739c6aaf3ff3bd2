/*
 * Builds the paged conversation for the detail view. Given a group and a permission helper, it
 * emits every page from the repository's conversation pager. Each message becomes a view state
 * that carries its own inline-actions manager and a selected flag.
 */
package com.nordetia.android.engagementdetail.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.nordetia.android.action.InlineActionsViewManager
import com.nordetia.android.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.models.Group
import com.nordetia.android.permissions.sprout.PermissionHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class EngagementDetailViewModelGetConversationFlowInlinedLetLambda1(
    private val conversationUrl: String,
    private val viewOriginalId: String,
    private val mainMessageGuid: String,
    private val isThreaded: Boolean,
    private val viewModel: EngagementDetailViewModel
) : suspend FlowCollector<PagingData<EngagementDetailViewState>>.(Pair<Group?, PermissionHelper>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PagingData<EngagementDetailViewState>>,
        pair: Pair<Group?, PermissionHelper>
    ) {
        // The group may be null in the pair, but the action setup below requires one.
        val (group, permHelper) = pair
        // Turns every page of conversation messages into view states with inline actions
        collector.emitAll(
            viewModel.repository.getConversationPager(conversationUrl, viewOriginalId, mainMessageGuid, isThreaded).flow
                .map { pagingData ->
                    pagingData.map { inboxMessage ->
                        val isSelected = inboxMessage.guid == viewModel.selectedMessageGuid
                        if (isSelected) {
                            // This side effect runs inside the mapping, so the selected message is
                            // republished each time a page holding it is mapped again.
                            viewModel._selectedMessageLiveData.value = inboxMessage
                        }

                        // Each message gets a fresh manager, and all of them share the view
                        // model's emitter for their actions.
                        val actionManager = InlineActionsViewManager(viewModel.emitter)
                        // A null group throws here and ends the collected flow with that error.
                        actionManager.setup(group!!, permHelper, inboxMessage, viewModel.appSection, "Detail View")
                        viewModel.viewStateMapper.makeViewStateFrom(
                            inboxMessage,
                            isSelected = isSelected,
                            inlineActionsViewManager = actionManager
                        )
                    }
                }
        )
    }
}
