package com.nordetia.android.publishing.calendar.content.message.repository

import com.nordetia.android.publishing.calendar.content.note.domain.NoteApiResponse

import io.reactivex.functions.Function

/**
 * Error handler for the initial note load: any failure yields no notes, so messages still show.
 */
internal object CalendarDataSourceLoadInitialNotesMaybeClosure: Function<Throwable, List<NoteApiResponse>> {
    override fun apply(it: Throwable): List<NoteApiResponse> {
        // on any error, fall back to an empty note list
        return emptyList()
    }
}
