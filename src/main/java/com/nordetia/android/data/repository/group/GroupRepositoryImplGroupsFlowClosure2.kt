package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.domain.GroupDTO
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Handles an error in the groups flow
 * by emitting an empty list after an exception
 */
internal class GroupRepositoryImplGroupsFlowClosure2 :
    suspend (FlowCollector<List<GroupDTO>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<GroupDTO>>, e: Throwable) {
        Timber.e(e, "GroupRepository - Error when generating groupsFlow...")
        // Emitting an empty list lets collectors keep running after the upstream fails; the
        // exception itself is only logged, never rethrown.
        collector.emit(listOf())
    }
}
