/*
 * On an avatar click, publishes an event that opens the profile view for the clicked message,
 * along with the current group, which may be null.
 */
package com.nordetia.android.engagementdetail.viewmodel

import com.nordetia.android.inbox.views.EngagementUIEvent
import com.nordetia.android.models.InboxMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class EngagementDetailViewModelOnAvatarClickedInlinedLetLambda1(private val message: InboxMessage, private val viewModel: EngagementDetailViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until the group-and-permission flow emits, and only the group half of
        // that pair is used.
        viewModel._engagementUIEvents.value = EngagementUIEvent.OpenProfileView(
            message,
            viewModel.groupAndPermDataFlow.first().first
        )
    }
}
