/*
 * Turns the global data into a single-value Rx source for the inbox message long-click path,
 * pairing the current group's personal flag with the current permissions result.
 */
package com.nordetia.android.reviews.viewmodel

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.models.PermissionsResult

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object ReviewsViewModelOnInboxMessageLongClickedDisposableClosure : Function<GlobalData, SingleSource<out Pair<Boolean, PermissionsResult>>> {
    @Throws(Exception::class)
    override fun apply(globalData: GlobalData) : SingleSource<out Pair<Boolean, PermissionsResult>> {
        // Both values are read when apply runs.
        return (globalData.currentGroup.is_personal to globalData.permissionHelper.getPermissions()).toSingle()
    }
}
