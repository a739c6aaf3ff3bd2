/*
 * Turns a nullable group into a stream of feature permissions for the given collector. A customer
 * group reads the DAO's feature-permission flow for its customer id and passes it through
 * PermissionRepositoryImplFeaturePermissionsFlowLambdaInlinedMapClosure1x1. Any other group, null
 * included, yields one default FeaturePermissionsDTO.
 */
package com.nordetia.android.legacy.data.repository.permission

import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.permission.domain.FeaturePermissionsDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits Features Permissions for the given group
 */
internal class PermissionRepositoryImplSpecialInlinedFlatMapLatestClosure(
    private val repository: PermissionRepositoryImpl
) : suspend (FlowCollector<FeaturePermissionsDTO>, GroupDTO?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<FeaturePermissionsDTO>, group: GroupDTO?) {
        // emitAll suspends until the chosen flow completes, so for a customer group this call
        // lasts as long as the DAO flow keeps emitting.
        collector.emitAll(
            when (group) {
                is GroupDTO.CustomerGroup ->
                    PermissionRepositoryImplFeaturePermissionsFlowLambdaInlinedMapClosure1x1(
                        repository.dao.getFeaturePermissionsFlow(group.customer.id)
                    )

                else -> flowOf(FeaturePermissionsDTO())
            }
        )
    }
}
