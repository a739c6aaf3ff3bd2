/*
 * Emits the reports deep link route resource id when GlobalData grants reports access, or else the
 * invalid route id, each wrapped in a SingleSource.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperGetReportsRouteClosure : Function<GlobalData, SingleSource<out Int>> {
    override fun apply(it: GlobalData) = if (it.permissionHelper.hasReportsAccess())
        R.string.deeplink_reports.toSingle()
    else
        R.string.deeplink_invalid.toSingle()
}
