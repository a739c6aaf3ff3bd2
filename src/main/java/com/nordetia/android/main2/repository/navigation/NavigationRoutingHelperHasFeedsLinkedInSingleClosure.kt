/*
 * Emits true through a SingleSource when the network list has any element, and false for an empty
 * list.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperHasFeedsLinkedInSingleClosure : Function<List<NetworkDTO>, SingleSource<out Boolean>> {
    override fun apply(it: List<NetworkDTO>) = (!it.isEmpty()).toSingle()
}
