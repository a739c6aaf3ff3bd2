/*
 * Error handler for the groups flow: logs the throwable and emits one empty list in its place
 * without rethrowing it.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class GroupRepositoryImplGroupsFlowClosure2 :
    suspend (FlowCollector<List<GroupDTO>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<GroupDTO>>, error: Throwable) {
        Timber.e(error, "GroupRepository - Error when generating groupsFlow...")
        collector.emit(listOf())
    }
}
