/*
 * Comparator that orders inbox message types by the natural order of their social network; any
 * element that isn't an InboxType throws ClassCastException.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.inbox.InboxType

import java.util.Comparator

class InboxFilterUIDataFactoryAddMessageTypesToDigestInlinedSortedByClosure<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues(
        (a as InboxType).social,
        (b as InboxType).social
    )
}
