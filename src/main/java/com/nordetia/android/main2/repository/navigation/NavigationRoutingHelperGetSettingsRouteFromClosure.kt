/*
 * Chooses between two settings deep link routes by the spike alerts permission, giving the inbox
 * notifications settings route when granted; it never falls back to the invalid route.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperGetSettingsRouteFromClosure : Function<GlobalData, SingleSource<out Int>> {
    override fun apply(it: GlobalData) = if (it.permissionHelper.hasSpikeAlertsPermissions())
        R.string.deeplink_settings_notifications_inbox.toSingle()
    else
        R.string.deeplink_settings.toSingle()
}
