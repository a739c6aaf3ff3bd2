package com.nordetia.android.legacy.inbox.viewmodel

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.models.PermissionsResult
import kotlinx.coroutines.flow.FlowCollector

// Maps each GlobalData to (is the current group personal, its permissions) for the downstream collector.
class GroupPermissionsCollector<T : Any?> constructor(
    private val downstream: FlowCollector<Pair<Boolean, PermissionsResult>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if the upstream emits anything other than GlobalData.
        val globalData = value as GlobalData
        downstream.emit(Pair(globalData.currentGroup.is_personal, globalData.permissionHelper.permissions))
    }
}
