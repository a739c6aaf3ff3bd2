package com.nordetia.android.legacy.firebase.domain.helpers.approval

import com.nordetia.android.legacy.models.MessageEventApiResponse

// Orders message events by their date time, oldest first.
class PushApprovalWorkflowProviderImplSpecialInlinedSortedByClosure<T> : Comparator<T> {
    /**
     * Both arguments are cast to MessageEventApiResponse, so sorting any other element type throws
     * ClassCastException; compareValues puts a null dateTime before any non-null one.
     */
    override fun compare(a: T, b: T): Int {
        return compareValues((a as MessageEventApiResponse).dateTime, (b as MessageEventApiResponse).dateTime)
    }
}
