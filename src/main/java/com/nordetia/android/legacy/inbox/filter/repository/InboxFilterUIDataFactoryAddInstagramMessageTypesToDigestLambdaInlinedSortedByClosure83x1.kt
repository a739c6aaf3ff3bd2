/*
 * Orders inbox types ascending by their ordinal value, giving a Comparator for sorting; equal
 * ordinals compare as zero.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import com.nordetia.android.legacy.inbox.InboxType
import kotlin.comparisons.compareValues

class InboxFilterUIDataFactoryAddInstagramMessageTypesToDigestLambdaInlinedSortedByClosure83x1<T> : Comparator<InboxType> {
    override fun compare(a: InboxType, b: InboxType): Int {
        return compareValues(a.ordinal, b.ordinal)
    }
}
