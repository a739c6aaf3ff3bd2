/*
 * Orders message events by creation time so approval events can be sorted chronologically.
 */
package com.nordetia.android.firebase.helpers.approval

import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageEvent

class PushApprovalWorkflowProviderImplSpecialInlinedSortedByClosure<T> : Comparator<T> {
    /**
     * Casts both elements to `MessageEvent`; earlier epochs sort first.
     */
    override fun compare(
        o1: T,
        o2: T
    ): Int = compareValues((o1 as MessageEvent).dateTimeEpoch, (o2 as MessageEvent).dateTimeEpoch)
}
