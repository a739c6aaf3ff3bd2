/*
 * Builds a stream of PermissionHelper values for a legacy group and feeds it to the given
 * collector. A personal group gets one fixed helper carrying PersonalGroupPermissionsResult and
 * never reads the repository. Every other group, null included, is paired with the latest feature
 * and profile permissions from the repository's two flows, converted to legacy form through
 * PermissionsDTO.toLegacy.
 */
package com.nordetia.android.legacy.data.repository.permission

import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.data.repository.permission.domain.PermissionsDTO
import com.nordetia.android.legacy.data.repository.permission.extensions.toLegacy
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.PersonalGroupPermissionsResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber

/**
 * Emits a PermissionHelper based on the given group
 */
internal class PermissionRepositoryImplSpecialInlinedFlatMapLatestClosure3(
    private val repository: PermissionRepositoryImpl
) : suspend (FlowCollector<PermissionHelper>, Group?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PermissionHelper>, group: Group?) {
        // A null group fails the is_personal test, because null == true is false, so it reaches
        // the combine branch.
        collector.emitAll(
            if (group?.is_personal == true) {
                flowOf(
                    PermissionHelper(
                        group,
                        PersonalGroupPermissionsResult()
                    )
                )
            } else {
                // combine emits nothing until both flows have emitted once. After that it builds a
                // new helper whenever either flow changes, using the other flow's latest value.
                combine(
                    flow = repository.featurePermissionsFlow,
                    flow2 = repository.profilePermissionsFlow
                ) { featurePermissions, profilePermissions ->
                    PermissionsDTO(
                        featurePermissions,
                        profilePermissions
                    ).toLegacy().let { permissions ->
                        val legacyGroup = group ?: run {
                            // This check runs on every combined emission, so a null group is
                            // logged and replaced by a default Group() each time.
                            Timber.e("Permissions flow group is null.")
                            Group()
                        }
                        PermissionHelper(
                            legacyGroup,
                            permissions
                        )
                    }
                }
            }
        )
    }
}
