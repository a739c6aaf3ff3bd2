package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.extensions.toSingle

import io.reactivex.SingleSource
import io.reactivex.functions.Function

//A route is valid when the app can handle it or when it leads to the Play Store.
internal class NavigationRoutingHelperIsValidRouteSingleClosure2x1(
    private val validAppRoute: Boolean
) : Function<Boolean, SingleSource<out Boolean>> {
    /**
     * The app-route result is fixed at construction, so this applies the Play Store check to one
     * earlier outcome.
     */
    override fun apply(isRouteToPlaystore: Boolean): SingleSource<out Boolean> {
        return (validAppRoute || isRouteToPlaystore).toSingle()
    }

}
