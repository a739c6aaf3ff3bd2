/*
 * Handles a long click on an inbox message: from the current group's personal flag and
 * permissions, it may post an event asking the UI to enter bulk mode for that message.
 */
package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.PermissionsResult

internal class InboxViewModelOnInboxMessageLongClickedClosure1x2(
    private val viewModel: InboxViewModel,
    private val message: InboxMessage,
) : suspend (Pair<Boolean, PermissionsResult>) -> Unit {

    override suspend fun invoke(isPersonalAndPermissions: Pair<Boolean, PermissionsResult>) {
        // Bulk mode starts only when it is not already on (a null value also blocks it), the user
        // can tag or dismiss, and the group is not personal.
        isPersonalAndPermissions.let { (isPersonal, permissions) ->
            if (viewModel.isBulkModeEnabled.value == false && (permissions.canTagInbox() || permissions.canDismiss()) && !isPersonal) {
                viewModel._uiEventLiveData.value = Event(EngagementUIEvent.ActivateEngagementBulkModeForMessage(message))
            }
        }
    }
}
