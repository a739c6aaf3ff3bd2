/*
 * Lets a collector of feature DTOs receive nullable entities by converting each entity as it
 * arrives and passing it on in the same order.
 */
package com.nordetia.android.legacy.data.repository.permission

import com.nordetia.android.legacy.data.repository.permission.db.model.FeaturePermissionsEntity
import com.nordetia.android.legacy.data.repository.permission.domain.FeaturePermissionsDTO
import com.nordetia.android.legacy.data.repository.permission.extensions.toDTO

import kotlinx.coroutines.flow.FlowCollector

class FeaturePermissionsFlowCollector(
    private val downstream: FlowCollector<FeaturePermissionsDTO>,
) : FlowCollector<FeaturePermissionsEntity?> {
    override suspend fun emit(value: FeaturePermissionsEntity?) {
        // Null is never passed on, because it is replaced by a default-constructed DTO.
        downstream.emit(value?.toDTO() ?: FeaturePermissionsDTO())
    }
}
