/*
 * Wraps a GlobalData flow as a PermissionHelper flow. Each collect call collects upstream anew
 * through a NavigationPermissionHelperCollector, which forwards each value's permissionHelper.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.permissions.sprout.PermissionHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationUIRepositoryImplSpecialInlinedMapClosure(
    private val upstream: Flow<GlobalData>
) : Flow<PermissionHelper> {
    override suspend fun collect(collector: FlowCollector<PermissionHelper>) {
        upstream.collect(NavigationPermissionHelperCollector(collector, this))
    }
}
