/*
 * Turns a nullable group into a stream of profile-permission sets for the given collector. For a
 * customer group, each list the DAO emits for the customer id is converted entry by entry with
 * toDTO and gathered into a Set. Any other group, null included, yields a single empty set.
 */
package com.nordetia.android.legacy.data.repository.permission

import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.permission.domain.ProfilePermissionsDTO
import com.nordetia.android.legacy.data.repository.permission.extensions.toDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Emits Profile Permissions for the given group
 */
internal class PermissionRepositoryImplSpecialInlinedFlatMapLatestClosure2(
    private val repository: PermissionRepositoryImpl
) : suspend (FlowCollector<Set<ProfilePermissionsDTO>>, GroupDTO?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Set<ProfilePermissionsDTO>>, group: GroupDTO?) {
        // Because the result is a Set, entries whose DTOs compare equal collapse into one, so two
        // identical rows give a set of size one.
        collector.emitAll(
            when (group) {
                is GroupDTO.CustomerGroup ->
                    repository.dao.getProfilePermissionsFlow(
                        group.customer.id
                    ).map { entities ->
                        entities.map { it.toDTO() }.toSet()
                    }

                else -> flowOf(emptySet<ProfilePermissionsDTO>())
            }
        )
    }
}
