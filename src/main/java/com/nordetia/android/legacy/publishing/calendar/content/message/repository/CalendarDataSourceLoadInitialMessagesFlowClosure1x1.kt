package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.legacy.publishing.calendar.domain.model.CalendarResult
import kotlinx.coroutines.flow.FlowCollector

// Falls back to an empty calendar result when the messages request fails.
internal class CalendarDataSourceLoadInitialMessagesFlowClosure1x1 :
    suspend (FlowCollector<CalendarResult>, Throwable) -> Unit {

    /**
     * The error is swallowed, so a failed messages request yields an empty result downstream.
     */
    override suspend fun invoke(collector: FlowCollector<CalendarResult>, e: Throwable) {
        collector.emit(CalendarResult())
    }
}
