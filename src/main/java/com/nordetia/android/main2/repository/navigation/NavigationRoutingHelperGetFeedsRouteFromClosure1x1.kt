/*
 * Maps a Boolean flag to the Twitter feeds deep link route id, or to the invalid route id when the
 * flag is false, as a SingleSource.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperGetFeedsRouteFromClosure1x1 : Function<Boolean, SingleSource<out Int>> {
    override fun apply(hasTwitter: Boolean) = if (hasTwitter)
        R.string.deeplink_feeds_twitter.toSingle()
    else
        R.string.deeplink_invalid.toSingle()
}
