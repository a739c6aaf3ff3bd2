/*
 * Comparator that orders network profiles by the natural order of their social network; any
 * element that isn't a NetworkDTO throws ClassCastException.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

import java.util.Comparator

class InboxFilterUIDataFactoryAddProfilesToDigestInlinedSortedByClosure<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues(
        (a as NetworkDTO).social,
        (b as NetworkDTO).social
    )
}
