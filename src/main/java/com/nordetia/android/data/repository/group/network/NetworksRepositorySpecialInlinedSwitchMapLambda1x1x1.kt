/*
 * Orders NetworkDTO items by name, with the same ordering as NetworkNameComparator. A null name
 * sorts first.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import kotlin.comparisons.compareValues

internal class NetworksRepositorySpecialInlinedSwitchMapLambda1x1x1<T> : Comparator<T> {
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
