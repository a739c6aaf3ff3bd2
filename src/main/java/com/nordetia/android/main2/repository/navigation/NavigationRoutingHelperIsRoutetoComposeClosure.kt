/*
 * Emits true, as a SingleSource, only for the route id R.string.deeplink_compose.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.extensions.toSingle

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object NavigationRoutingHelperIsRoutetoComposeClosure : Function<Int, SingleSource<out Boolean>> {
    override fun apply(route: Int): SingleSource<out Boolean> {
        // A plain int comparison of resource ids; every other id yields false.
        return (route == R.string.deeplink_compose).toSingle()
    }

}
