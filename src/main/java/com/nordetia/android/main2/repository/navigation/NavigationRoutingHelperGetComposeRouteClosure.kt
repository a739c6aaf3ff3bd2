/*
 * Picks the compose deep link route resource id when GlobalData's permission helper grants compose
 * access, and emits it through a SingleSource.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperGetComposeRouteClosure : Function<GlobalData, SingleSource<out Int>> {
    /**
     * Otherwise emits the invalid route id rather than failing.
     */
    override fun apply(it: GlobalData) = if (it.permissionHelper.hasComposeAccess())
        R.string.deeplink_compose.toSingle()
    else
        R.string.deeplink_invalid.toSingle()
}
