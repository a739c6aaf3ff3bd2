/*
 * Adapts a flow of GlobalData into a flow of PermissionHelper, emitting each upstream item's
 * permissionHelper in the same order; the source is collected again for every new collector.
 */
package com.nordetia.android.legacy.main2.repository.navigation

import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.data.repository.GlobalData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationUIRepositoryImplSpecialInlinedMapClosure(private val source: Flow<GlobalData>) : Flow<PermissionHelper> {
    override suspend fun collect(collector: FlowCollector<PermissionHelper>) {
        source.collect { value ->
            collector.emit(value.permissionHelper)
        }
    }
}
