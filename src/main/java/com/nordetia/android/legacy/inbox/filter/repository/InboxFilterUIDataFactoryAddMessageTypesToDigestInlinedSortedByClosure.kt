/*
 * Orders inbox types ascending by their socialEnum value, so a sort places items sharing that
 * value next to each other.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import com.nordetia.android.legacy.inbox.InboxType
import kotlin.comparisons.compareValues

class InboxFilterUIDataFactoryAddMessageTypesToDigestInlinedSortedByClosure<T> : Comparator<InboxType> {
    override fun compare(a: InboxType, b: InboxType): Int {
        return compareValues(a.socialEnum, b.socialEnum)
    }
}
