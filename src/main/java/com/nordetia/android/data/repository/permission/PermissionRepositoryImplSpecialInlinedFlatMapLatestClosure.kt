/*
 * Maps a group to a stream of feature permissions pushed into the given collector. A customer
 * group is followed through the repository's dao flow, while other groups yield one default value
 * and finish. Nothing is kept between calls; each invoke works only from its arguments.
 */
package com.nordetia.android.data.repository.permission

import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.permission.domain.FeaturePermissionsDTO
import com.nordetia.android.data.repository.permission.extensions.toDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the feature permissions of a customer group, or default permissions for any other group.
 */
class PermissionRepositoryImplSpecialInlinedFlatMapLatestClosure(private val repository: PermissionRepositoryImpl) :
    suspend (FlowCollector<FeaturePermissionsDTO>, GroupDTO) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<FeaturePermissionsDTO>,
        dto: GroupDTO
    ) {
        // For a customer group, invoke returns only when the dao flow ends or is cancelled, and a
        // null row is sent as a default FeaturePermissionsDTO rather than skipped.
        when (dto) {
            is GroupDTO.CustomerGroup -> repository.dao.getFeaturePermissionsFlow(dto.customer.id)
                .collect { entity ->
                    collector.emit(entity?.toDTO() ?: FeaturePermissionsDTO())
                }

            else -> {
                // Exactly one default value is emitted, then invoke returns.
                flowOf(FeaturePermissionsDTO()).collect(collector)
            }
        }
    }

}
