/*
 * Compares two NetworkDTO items by their socialEnum values through compareValues, giving ascending
 * order when used to sort a list.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

class ReviewsFilterUIDataFactoryAddNetworksToDigestInlinedSortedByClosure<T> : Comparator<NetworkDTO> {
    override fun compare(a: NetworkDTO, b: NetworkDTO): Int = compareValues(a.socialEnum, b.socialEnum)
}
