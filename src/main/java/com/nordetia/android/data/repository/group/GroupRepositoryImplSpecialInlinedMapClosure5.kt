package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.models.Group
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of group DTOs to the legacy [Group] model.
 */
class GroupRepositoryImplSpecialInlinedMapClosure5(val source: Flow<GroupDTO?>, val repository: GroupRepositoryImpl) :
    Flow<Group?> {

    /**
     * Each collection starts a fresh collection of the source, so the keyword lookup runs again
     * per collector.
     */
    override suspend fun collect(collector: FlowCollector<Group?>) {
        source.collect(GroupMapCollector(collector, this))
    }
}
