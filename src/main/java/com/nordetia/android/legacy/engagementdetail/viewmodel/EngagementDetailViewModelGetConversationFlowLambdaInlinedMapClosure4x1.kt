/*
 * Wraps a flow of paged inbox messages as a flow of paged detail view states. Collecting it
 * collects the source and hands each PagingData to MappedConversationFlowCollector, which maps the
 * items and forwards the result downstream. The group, permissions and access token are fixed when
 * the flow is built, so a change in any of them needs a new flow.
 */
package com.nordetia.android.legacy.engagementdetail.viewmodel

import androidx.paging.PagingData
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewState
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EngagementDetailViewModelGetConversationFlowLambdaInlinedMapClosure4x1(
    private val unsafeTransform: Flow<PagingData<InboxMessage>>,
    private val viewModel: EngagementDetailViewModel,
    private val group: Group?,
    private val permsHelper: PermissionHelper,
    private val accessToken: String) : Flow<PagingData<EngagementDetailViewState>> {
    override suspend fun collect(collector: FlowCollector<PagingData<EngagementDetailViewState>>) {
        unsafeTransform.collect(MappedConversationFlowCollector(
            collector,
            viewModel,
            group,
            permsHelper,
            accessToken))
    }
}
