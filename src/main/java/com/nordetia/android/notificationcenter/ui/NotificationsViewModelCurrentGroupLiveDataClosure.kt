/*
 * Function object that reads the current group from GlobalData, returning null when that group is
 * null.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.models.Group

internal object NotificationsViewModelCurrentGroupLiveDataClosure : (GlobalData) -> Group? {
    override fun invoke(it: GlobalData): Group? = it.currentGroup
}
