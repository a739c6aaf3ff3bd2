/*
 * Orders NetworkDTO items by displayName; compareValues puts a null name before any non-null
 * string.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import kotlin.comparisons.compareValues

internal class NetworkDisplayNameComparator<T> : Comparator<T> {
    /**
     * T is unchecked, so both arguments must really be NetworkDTO or the casts throw.
     */
    override fun compare(first: T, second: T): Int {
        return compareValues<String?>(
            (first as NetworkDTO).displayName,
            (second as NetworkDTO).displayName
        )
    }
}
