/*
 * Turns the hasLinkedIn flag into the LinkedIn feeds deep link route resource id, or the invalid
 * route id when false, wrapped in a SingleSource.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperGetFeedsRouteFromClosure1x2 : Function<Boolean, SingleSource<out Int>> {
    override fun apply(hasLinkedIn: Boolean) = if (hasLinkedIn)
        R.string.deeplink_feeds_linkedin.toSingle()
    else
        R.string.deeplink_invalid.toSingle()
}
