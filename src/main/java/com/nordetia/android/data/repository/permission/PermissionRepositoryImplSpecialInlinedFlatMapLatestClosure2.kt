/*
 * Maps a group to a stream of profile permission sets pushed into the given collector. A customer
 * group is followed through the repository's dao flow, while other groups yield one empty set and
 * finish. Nothing is kept between calls; each invoke works only from its arguments.
 */
package com.nordetia.android.data.repository.permission

import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.permission.domain.ProfilePermissionsDTO
import com.nordetia.android.data.repository.permission.extensions.toDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the profile permissions of a customer group, or an empty set for any other group.
 */
class PermissionRepositoryImplSpecialInlinedFlatMapLatestClosure2(private val repository: PermissionRepositoryImpl) :
    suspend (FlowCollector<Set<ProfilePermissionsDTO>>, GroupDTO) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Set<ProfilePermissionsDTO>>,
        dto: GroupDTO
    ) {
        // Each emitted list is converted and gathered into a set, so rows with equal DTOs collapse
        // into one; invoke returns only when the dao flow ends or is cancelled.
        when (dto) {
            is GroupDTO.CustomerGroup -> repository.dao
                .getProfilePermissionsFlow(dto.customer.id).collect { entities ->
                    collector.emit(entities.map { it.toDTO() }.toSet())
                }

            else -> {
                // Exactly one empty set is emitted, then invoke returns.
                flowOf(emptySet<ProfilePermissionsDTO>()).collect(collector)
            }
        }
    }

}
