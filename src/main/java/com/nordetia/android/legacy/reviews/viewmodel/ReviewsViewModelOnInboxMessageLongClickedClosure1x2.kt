/*
 * Handles a long press on an inbox message. When bulk mode is off and the non-personal group
 * allows tagging or dismissing, it emits a one-shot event to enter bulk mode that carries the
 * pressed message.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.PermissionsResult

internal class ReviewsViewModelOnInboxMessageLongClickedClosure1x2(
        private val model: ReviewsViewModel,
        private val message: InboxMessage
): suspend (Pair<Boolean, PermissionsResult>) -> Unit {
    override suspend fun invoke(permissionsPair: Pair<Boolean, PermissionsResult>) {
        val (isPersonal, permissions) = permissionsPair
        // Unlike the bulk-select click, a null or true mode value does nothing here and does not
        // turn action mode off.
        if (model.isBulkModeEnabled.value == false
                && (permissions.canTagInbox() || permissions.canDismiss())
                && !isPersonal) {
            model._uiEventLiveData.value = Event(EngagementUIEvent.ActivateEngagementBulkModeForMessage(message))
        }
    }
}
