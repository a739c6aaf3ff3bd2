/*
 * Orders values by Social enum declaration order; each argument is cast to Social, so anything
 * else throws ClassCastException.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.socialnetworks.Social

class NetworksRepositoryGetNetworkTypesInlinedSortedByClosure<T> : Comparator<T> {

    override fun compare(one: T, two: T): Int {

        return (one as Social).ordinal.compareTo((two as Social).ordinal)
    }
}
