/*
 * Resolves the approval deep link route as a string resource id wrapped in a SingleSource, shaped
 * for an RxJava flatMap over GlobalData.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperGetApprovalRouteClosure : Function<GlobalData, SingleSource<out Int>> {
    /**
     * Without message approval access the invalid route id is emitted, not an error.
     */
    override fun apply(it: GlobalData) = if (it.permissionHelper.hasMessageApprovalAccess())
        R.string.deeplink_approval.toSingle()
    else
        R.string.deeplink_invalid.toSingle()
}
