/*
 * Emits the drafts deep link route resource id, as a SingleSource, for users with draft access,
 * and the invalid route id for everyone else.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperGetDraftsRouteClosure : Function<GlobalData, SingleSource<out Int>> {
    /**
     * Both branches succeed, so no error is signalled.
     */
    override fun apply(it: GlobalData) = if (it.permissionHelper.hasDraftAccess())
        R.string.deeplink_drafts.toSingle()
    else
        R.string.deeplink_invalid.toSingle()
}
