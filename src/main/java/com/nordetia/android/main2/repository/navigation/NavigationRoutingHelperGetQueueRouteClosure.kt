/*
 * Resolves the queued deep link route resource id from GlobalData, gated on queued access in the
 * permission helper, and emits it as a SingleSource.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperGetQueueRouteClosure : Function<GlobalData, SingleSource<out Int>> {
    override fun apply(it: GlobalData) = if (it.permissionHelper.hasQueuedAccess())
        R.string.deeplink_queued.toSingle()
    else
        R.string.deeplink_invalid.toSingle()
}
