/*
 * Orders network DTOs ascending by their socialEnum value, so a sort puts profiles with the same
 * value next to each other.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import kotlin.comparisons.compareValues

class InboxFilterUIDataFactoryAddProfilesToDigestInlinedSortedByClosure<T> : Comparator<NetworkDTO> {
    override fun compare(a: NetworkDTO, b: NetworkDTO): Int {
        return compareValues(a.socialEnum, b.socialEnum)
    }
}
