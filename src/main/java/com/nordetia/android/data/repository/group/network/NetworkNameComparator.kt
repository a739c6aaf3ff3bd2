/*
 * Orders NetworkDTO items by name; compareValues puts a null name before any non-null string.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import kotlin.comparisons.compareValues

internal class NetworkNameComparator<T>  : Comparator<T> {
    /**
     * T is unchecked, so both arguments must really be NetworkDTO or the casts throw.
     */
    override fun compare(first: T, second: T): Int {
        return compareValues<String?>(
            (first as NetworkDTO).name,
            (second as NetworkDTO).name
        )
    }
}
