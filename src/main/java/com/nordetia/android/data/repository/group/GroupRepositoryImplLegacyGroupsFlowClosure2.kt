package com.nordetia.android.data.repository.group

import com.nordetia.android.models.Group
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Handles an error in the legacy groups flow
 * by emitting an empty list after an exception
 */
internal class GroupRepositoryImplLegacyGroupsFlowClosure2 :
    suspend (FlowCollector<List<Group>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Group>>, e: Throwable) {
        Timber.e(e, "GroupRepository - Error when generating legacyGroupsFlow...")
        // Empty list replaces the failed emission so collectors keep running; the error is only
        // logged.
        collector.emit(listOf())
    }
}
