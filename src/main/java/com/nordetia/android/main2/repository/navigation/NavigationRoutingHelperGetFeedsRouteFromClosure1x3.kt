/*
 * Emits the Instagram feeds deep link route id through a SingleSource when hasInstagram is true,
 * and otherwise the invalid route id.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperGetFeedsRouteFromClosure1x3 : Function<Boolean, SingleSource<out Int>> {
    override fun apply(hasInstagram: Boolean) = if (hasInstagram)
        R.string.deeplink_feeds_instagram.toSingle()
    else
        R.string.deeplink_invalid.toSingle()
}
