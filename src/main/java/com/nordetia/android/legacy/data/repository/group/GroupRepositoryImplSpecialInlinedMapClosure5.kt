/*
 * Presents a nullable group DTO flow as a nullable legacy group flow, with no work done until it
 * is collected.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.models.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupRepositoryImplSpecialInlinedMapClosure5(
    private val upstream: Flow<GroupDTO?>,
    private val repository: GroupRepositoryImpl
): Flow<Group?> {
    override suspend fun collect(collector: FlowCollector<Group?>) {
        // The repository goes to GroupCollector so it can look up keywords for customer groups.
        upstream.collect(GroupCollector(collector, repository))
    }
}
