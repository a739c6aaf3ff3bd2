package com.nordetia.android.inbox.viewmodel

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.models.PermissionsResult
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Maps the [GlobalData] to whether the current group is personal, paired with the permissions.
 */
internal object InboxViewModelOnInboxMessageLongClickedDisposableClosure :
    Function<GlobalData, SingleSource<out Pair<Boolean, PermissionsResult>>> {
    /**
     * The personal flag and the permissions are read together from the same GlobalData and emitted
     * as one Single.
     */
    override fun apply(data: GlobalData): SingleSource<out Pair<Boolean, PermissionsResult>> =
        (data.currentGroup.is_personal to data.permissionHelper.getPermissions()).toSingle()
}
