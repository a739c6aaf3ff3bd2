/*
 * Comparator that orders inbox types by enum declaration order through ordinal, unlike the
 * message-type comparator, which sorts by social network.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.inbox.InboxType

import java.util.Comparator

class InboxFilterUIDataFactorySpecialInlinedSortedByClosure<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues(
        (a as InboxType).ordinal,
        (b as InboxType).ordinal
    )
}
