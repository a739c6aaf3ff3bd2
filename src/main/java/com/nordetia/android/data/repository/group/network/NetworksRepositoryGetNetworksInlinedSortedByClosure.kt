/*
 * Generic comparator that casts both arguments to NetworkDTO and orders them by name; any other
 * value fails the cast.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

class NetworksRepositoryGetNetworksInlinedSortedByClosure<T> : Comparator<T> {

    override fun compare(one: T, two: T): Int {

        return (one as NetworkDTO).name.compareTo((two as NetworkDTO).name)
    }
}
