package com.nordetia.android.data.repository.permission

import com.nordetia.android.models.Group
import com.nordetia.android.models.PersonalGroupPermissionsResult
import com.nordetia.android.permissions.sprout.PermissionHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * Maps a group to the flow of its permissions: personal groups get fixed personal permissions,
 * other groups combine the feature and profile permission flows.
 */
internal class PermissionRepositoryImplSpecialInlinedFlatMapLatestClosure3(
    private val repository: PermissionRepositoryImpl
) : suspend (FlowCollector<PermissionHelper>, Group?) -> Unit {

    /**
     * Called with the latest group; a null group is not personal and falls through to the combined
     * branch.
     */
    override suspend fun invoke(collector: FlowCollector<PermissionHelper>, group: Group?) {
        // Only an explicit true counts as personal, so null or false groups use the server
        // permission flows.
        val flow: Flow<PermissionHelper> = if (group?.is_personal == true) {
            flowOf(PermissionHelper(group, PersonalGroupPermissionsResult(), null))
        } else {
            // Emits only after both flows have emitted once, then again whenever either one
            // changes.
            combine(
                repository.featurePermissionsFlow,
                repository.profilePermissionsFlow,
                PermissionRepositoryImplSpecialInlinedFlatMapLatestLambda3x1(group)
            )
        }
        // Collecting here suspends until the inner flow completes or this call is cancelled for a
        // newer group.
        flow.collect(collector)
    }
}
