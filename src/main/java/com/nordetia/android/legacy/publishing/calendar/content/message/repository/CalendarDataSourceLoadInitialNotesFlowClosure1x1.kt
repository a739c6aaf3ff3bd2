package com.nordetia.android.legacy.publishing.calendar.content.message.repository

import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteApiResponse
import kotlinx.coroutines.flow.FlowCollector

// Falls back to an empty note list when the notes request fails.
internal class CalendarDataSourceLoadInitialNotesFlowClosure1x1 :
    suspend (FlowCollector<List<NoteApiResponse>>, Throwable) -> Unit {

    /**
     * Failures are dropped, so the calendar still loads with no notes.
     */
    override suspend fun invoke(collector: FlowCollector<List<NoteApiResponse>>, e: Throwable) {
        collector.emit(emptyList())
    }
}
