/*
 * Emits true, as a SingleSource, when a route id matches one of three settings deeplink resource
 * ids.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.extensions.toSingle

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object NavigationRoutingHelperIsRouteToSettingsClosure : Function<Int, SingleSource<out Boolean>> {
    override fun apply(route: Int): SingleSource<out Boolean> {
        // Matched by int equality against an array rebuilt on each call; other ids yield false.
        return (route in arrayOf(
            R.string.deeplink_settings,
            R.string.deeplink_settings_notifications_inbox,
            R.string.deeplink_settings_notifications_publishing
        )).toSingle()
    }

}
