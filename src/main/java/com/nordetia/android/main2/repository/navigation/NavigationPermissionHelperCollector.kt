/*
 * Turns a flow of GlobalData into a flow of PermissionHelper by emitting each value's
 * permissionHelper downstream.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.permissions.sprout.PermissionHelper
import kotlinx.coroutines.flow.FlowCollector

class NavigationPermissionHelperCollector(
    private val downstream: FlowCollector<PermissionHelper>,
    private val outer: NavigationUIRepositoryImplSpecialInlinedMapClosure
) : FlowCollector<GlobalData> {
    override suspend fun emit(value: GlobalData) {
        // This suspends until the downstream emit returns, so a slow downstream also holds up the
        // upstream collection.
        downstream.emit(value.permissionHelper)
    }
}
