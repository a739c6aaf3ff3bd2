/*
 * Handles a bulk-select click using the personal flag and the permissions. It either requests bulk
 * mode through a one-shot UI event or turns action mode off.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.models.PermissionsResult

internal class ReviewsViewModelOnBulkSelectClickedClosure1x2(
        private val model: ReviewsViewModel
) : suspend (Pair<Boolean, PermissionsResult>) -> Unit {
    override suspend fun invoke(permissionsPair: Pair<Boolean, PermissionsResult>) {
        val (isPersonal, permissions) = permissionsPair
        // A null value does not equal false, so it goes to the else branch and calls
        // toggleActionMode(false).
        if (model.isBulkModeEnabled.value == false) {
            // Bulk mode is requested only in a non-personal group that can tag or dismiss;
            // otherwise the click does nothing.
            if ((permissions.canTagInbox() || permissions.canDismiss()) && !isPersonal)
                model._uiEventLiveData.value =
                        Event(EngagementUIEvent.ActivateEngagementBulkMode)
        } else {
            model.toggleActionMode(false)
        }
    }
}
