/*
 * Emits the tasks deep link route resource id through a SingleSource when GlobalData's permission
 * helper reports tasks access, or else the invalid route id.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperGetTaskRouteClosure : Function<GlobalData, SingleSource<out Int>> {
    override fun apply(it: GlobalData) = if (it.permissionHelper.hasTasksAccess())
        R.string.deeplink_tasks.toSingle()
    else
        R.string.deeplink_invalid.toSingle()
}
