/*
 * Orders Social values by enum ordinal, which means by their declaration order in Social.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.socialnetworks.Social
import kotlin.comparisons.compareValues

internal class SocialOrdinalComparatorA<T> () : Comparator<T?> {
    /**
     * Both arguments are cast to Social before their ordinals are compared.
     */
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues<Int>((o1 as Social).ordinal, (o2 as Social).ordinal)
    }

}
