/*
 * Emits true, as a SingleSource, only when the route id equals R.string.deeplink_store.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.extensions.toSingle

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object NavigationRoutingHelperIsRouteToPlaystoreClosure : Function<Int, SingleSource<out Boolean>> {
    override fun apply(route: Int): SingleSource<out Boolean> {
        // Compares resource ids, not string text.
        return (route == R.string.deeplink_store).toSingle()
    }

}
