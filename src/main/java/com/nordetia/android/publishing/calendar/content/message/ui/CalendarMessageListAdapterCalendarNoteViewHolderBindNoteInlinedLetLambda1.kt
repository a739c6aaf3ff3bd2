/*
 * Click listener for a note row. It forwards the note it was built with to onNoteClicked on the
 * adapter's calendar item listener.
 */
package com.nordetia.android.publishing.calendar.content.message.ui

import android.view.View

import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem

class CalendarMessageListAdapterCalendarNoteViewHolderBindNoteInlinedLetLambda1(
    private val item: CalendarItem.Note,
    private val holder: CalendarMessageListAdapter.CalendarNoteViewHolder,
    private val note: CalendarItem.Note
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.onCalendarItemClickListener.onNoteClicked(note)
    }
}
