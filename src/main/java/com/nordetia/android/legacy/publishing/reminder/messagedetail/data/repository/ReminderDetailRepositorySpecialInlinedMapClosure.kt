/*
 * Wraps an upstream flow of response states so that, on collection, each Loading state is swapped
 * for the repository's result for that id.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.data.repository

import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Replaces each loading state with the reminder fetched for its id; other states pass through.
class ReminderDetailRepositorySpecialInlinedMapClosure(
    private val flow: Flow<ApiResponseState<ReminderApiResponse>>,
    private val repository: ReminderDetailRepository
) : Flow<ApiResponseState<ReminderApiResponse>> {

    /**
     * Each call collects the upstream flow again, so the lookups repeat for every collector.
     */
    override suspend fun collect(
        collector: FlowCollector<ApiResponseState<ReminderApiResponse>>
    ) {
        flow.collect { value ->
            if (value is ApiResponseState.Loading) {
                // This runs in sequence inside the upstream collect, so output order matches input
                // order.
                collector.emit(repository.getReminder(value.id))
            } else {
                collector.emit(value)
            }
        }
    }
}
