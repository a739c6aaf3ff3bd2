/*
 * Emits, as a SingleSource, whether a route id is in NavigationRoutingHelper.validNavRoutes.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.extensions.toSingle

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object NavigationRoutingHelperIsRouteToNavDestinationClosure : Function<Int, SingleSource<out Boolean>> {
    override fun apply(route: Int): SingleSource<out Boolean> {
        // The shared collection is read on each call, so its current contents decide.
        return NavigationRoutingHelper.validNavRoutes.contains(route).toSingle()
    }

}
