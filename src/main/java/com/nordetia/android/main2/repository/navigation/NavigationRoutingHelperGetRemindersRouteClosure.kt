/*
 * Gates the notifications deep link route on the permission helper's notifications access,
 * emitting that resource id or the invalid route id as a SingleSource.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperGetRemindersRouteClosure : Function<GlobalData, SingleSource<out Int>> {
    override fun apply(it: GlobalData) = if (it.permissionHelper.hasNotificationsAccess())
        R.string.deeplink_notifications.toSingle()
    else
        R.string.deeplink_invalid.toSingle()
}
