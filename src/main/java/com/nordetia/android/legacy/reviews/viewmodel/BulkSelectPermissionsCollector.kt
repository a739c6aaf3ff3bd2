/*
 * Wraps a downstream collector so that each GlobalData it receives is passed on as a pair of the
 * current group's personal flag and its permissions.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.models.PermissionsResult

import kotlinx.coroutines.flow.FlowCollector

class BulkSelectPermissionsCollector(
        private val collector: FlowCollector<Pair<Boolean, PermissionsResult>>
) : FlowCollector<GlobalData> {
    override suspend fun emit(globalData: GlobalData) {
        // The Boolean comes first, which matches how the handlers destructure the pair as
        // (isPersonal, permissions).
        collector.emit(globalData.currentGroup.is_personal to globalData.permissionHelper.permissions)
    }
}
