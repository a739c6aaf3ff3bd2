package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Sent route requires sent messages access; otherwise emits the invalid route as a normal value.
 */
object NavigationRoutingHelperGetSentRouteClosure : Function<GlobalData, SingleSource<out Int>> {
    override fun apply(it: GlobalData) = if (it.permissionHelper.hasSentMessagesAccess())
        R.string.deeplink_sent.toSingle()
    else
        R.string.deeplink_invalid.toSingle()
}
