/*
 * Resolves the asset library deep link route as a string resource id in a SingleSource, checked
 * against the permission helper in GlobalData.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperGetAssetLibraryRouteClosure : Function<GlobalData, SingleSource<out Int>> {
    /**
     * Denied access still emits a value, the invalid route id.
     */
    override fun apply(it: GlobalData) = if (it.permissionHelper.hasAssetLibraryAccess())
        R.string.deeplink_asset_library.toSingle()
    else
        R.string.deeplink_invalid.toSingle()
}
