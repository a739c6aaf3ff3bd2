/*
 * Answers, as a SingleSource of Boolean, whether a route resource id equals the web URL deep link
 * route; every other id gives false.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperGetRouteToDetailViewClosure : Function<Int, SingleSource<out Boolean>> {
    override fun apply(route: Int) = (route == R.string.deeplink_web_url).toSingle()
}
