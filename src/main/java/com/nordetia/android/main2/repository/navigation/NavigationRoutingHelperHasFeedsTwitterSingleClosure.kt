/*
 * Maps a network list to a SingleSource emitting true if the list has any entry.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.extensions.toSingle

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object NavigationRoutingHelperHasFeedsTwitterSingleClosure : Function<List<NetworkDTO>, SingleSource<out Boolean>> {
    override fun apply(networks: List<NetworkDTO>): SingleSource<out Boolean> {
        // Entry contents aren't checked; an empty list yields false.
        return (!networks.isEmpty()).toSingle()
    }

}
