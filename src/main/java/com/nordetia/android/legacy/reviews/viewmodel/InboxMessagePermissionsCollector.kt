/*
 * Forwards each GlobalData value to a downstream collector as a pair of the current group's
 * personal flag and its permission result.
 */
package com.nordetia.android.legacy.reviews.viewmodel

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.models.PermissionsResult

import kotlinx.coroutines.flow.FlowCollector

class InboxMessagePermissionsCollector(
        private val collector: FlowCollector<Pair<Boolean, PermissionsResult>>
) : FlowCollector<GlobalData> {
    override suspend fun emit(value: GlobalData) {
        // Suspends until the downstream collector has accepted the pair.
        collector.emit(value.currentGroup.is_personal to value.permissionHelper.permissions)
    }
}
