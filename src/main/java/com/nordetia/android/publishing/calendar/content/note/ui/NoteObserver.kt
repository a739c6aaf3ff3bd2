/*
 * Renders a calendar note from the view model onto the preview fragment's views: background
 * colour, upper-cased date, title, optional description and author line. It also wires the delete
 * and edit buttons. Every step finds its view through requireView(), so this must only run while
 * the fragment's view exists. NotePreviewFragment ensures that by observing with its view
 * lifecycle. The click listeners are set again on each emission, so they always act on the latest
 * note.
 */
package com.nordetia.android.publishing.calendar.content.note.ui

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem

class NoteObserver(private val fragment: NotePreviewFragment) : Observer<CalendarItem.Note> {
    override fun onChanged(note: CalendarItem.Note?) {
        // A null emission is ignored, leaving whatever the views showed before.
        note?.let {

            fragment.requireView().findViewById<NestedScrollView>(R.id.note_container)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.activityContext,
                        it.color.solid
                    )
                )

            // With this pattern the date reads as weekday, comma, month name and day, all
            // upper-cased after formatting.
            fragment.requireView().findViewById<TextView>(R.id.date).text =
                it.date.toString("EEEE',' MMMM d").toUpperCase()

            fragment.requireView().findViewById<TextView>(R.id.title).text = it.title

            fragment.requireView().findViewById<TextView>(R.id.description).apply {
                // VISIBLE is set again in the else branch because the same view is reused across
                // emissions, and an earlier blank note may have hidden it.
                if (it.text.isBlank()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = it.text
                }

            }

            fragment.requireView().findViewById<TextView>(R.id.author).apply {
                text = fragment.activityContext.resources.getString(
                    R.string.by_name,
                    it.author?.getDisplayNameAsLastNameInitials(fragment.activityContext)
                )
            }

            fragment.requireView().findViewById<ImageView>(R.id.action_delete)
                .setOnClickListener { _ ->
                    fragment.dialogFactory.showDialog(
                        R.string.note_delete_confirmation_dialog_title,
                        R.string.note_delete_confirmation_dialog_message,
                        R.string.delete,
                        DialogInterface.OnClickListener { _, _ ->
                            it.id?.let { noteId ->
                                fragment.viewModel.deleteNote(noteId)
                            }
                        })
                }

            // Editing is left to the view model; this observer only reports the click.
            fragment.requireView().findViewById<ImageView>(R.id.action_edit).setOnClickListener {
                    fragment.viewModel.editNoteClickEvent()
                }

        }
    }
}
