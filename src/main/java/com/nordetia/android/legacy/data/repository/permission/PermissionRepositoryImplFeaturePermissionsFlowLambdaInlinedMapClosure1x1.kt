/*
 * Exposes a flow of nullable feature permission entities as a flow of DTOs. Each collect
 * subscribes to the upstream through a FeaturePermissionsFlowCollector wrapped around the caller's
 * collector, so every entity is converted, and null yields a default DTO.
 */
package com.nordetia.android.legacy.data.repository.permission

import com.nordetia.android.legacy.data.repository.permission.db.model.FeaturePermissionsEntity
import com.nordetia.android.legacy.data.repository.permission.domain.FeaturePermissionsDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PermissionRepositoryImplFeaturePermissionsFlowLambdaInlinedMapClosure1x1(
    private val upstream: Flow<FeaturePermissionsEntity?>,
) : Flow<FeaturePermissionsDTO> {
    override suspend fun collect(collector: FlowCollector<FeaturePermissionsDTO>) {
        upstream.collect(FeaturePermissionsFlowCollector(collector))
    }
}
