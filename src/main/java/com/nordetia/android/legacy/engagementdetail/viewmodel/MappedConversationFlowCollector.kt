/*
 * Maps each page of inbox messages into detail view states and passes the mapped PagingData to a
 * downstream collector. For every message it checks whether the guid matches the view model's
 * selected guid and publishes a match to the selected-message LiveData. It then builds an inline
 * actions manager for the message and asks the view model's mapper for the view state.
 */
package com.nordetia.android.legacy.engagementdetail.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.action.InlineActionsViewManager
import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import kotlinx.coroutines.flow.FlowCollector

class MappedConversationFlowCollector<T>(
    private val collector: FlowCollector<PagingData<EngagementDetailViewState>>,
    private val viewModel: EngagementDetailViewModel,
    private val group: Group?,
    private val permsHelper: PermissionHelper,
    private val accessToken: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // PagingData.map is lazy: the block runs as pages load downstream, so the selection check
        // uses selectedMessageGuid as it stands when each page is mapped.
        val data = (value as PagingData<InboxMessage>).map {
            val isSelectedMessage = it.guid ==
                    viewModel.selectedMessageGuid
            if (isSelectedMessage) {
                // LiveData.setValue asserts the main thread, so pages must be mapped on it; a
                // matching message is published again each time its page is mapped.
                viewModel._selectedMessageLiveData.value = it
            }
            // A new manager is made for every item and set up with the view model's analytics
            // section and the "Detail View" label.
            val inlineManager = InlineActionsViewManager(viewModel.emitter)
            inlineManager.setup(group!!,
                permsHelper,
                it,
                viewModel.analyticsSection,
                "Detail View")
            // The second parameter is left at its default value
            viewModel.viewStateMapper.makeViewStateFrom(it,
                isSelected = isSelectedMessage,
                viewManager = inlineManager,
                accessToken = accessToken)
        }
        collector.emit(data)
    }
}
