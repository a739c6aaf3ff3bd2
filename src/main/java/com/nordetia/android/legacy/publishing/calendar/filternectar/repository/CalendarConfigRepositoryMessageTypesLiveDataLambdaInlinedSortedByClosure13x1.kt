/*
 * Orders elements by the order value of PublishingMessageType; each element is cast, so comparing
 * anything else throws ClassCastException.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.repository

import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType

class CalendarConfigRepositoryMessageTypesLiveDataLambdaInlinedSortedByClosure13x1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as PublishingMessageType).order, (o2 as PublishingMessageType).order)
    }
}
