/*
 * Maps between note input and the note API: toNoteRequest builds a NoteApiRequest, and
 * fromApiResponse turns responses into one CalendarItem.Note per covered day. Null or empty text
 * and description become empty strings, and the color is sent lowercased in the default locale.
 * Date text goes through dateTimeUtils.fromString with the MMM d',' yyyy and yyyy-MM-dd patterns.
 * The injected DateTimeUtils is the only state and does all date conversion.
 */
package com.nordetia.android.publishing.calendar.content.note.domain

import com.nordetia.android.publishing.NoteColor
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.publishing.calendar.content.message.repository.domain.Range
import com.nordetia.android.util.DateTimeUtils
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime

class NoteApiMapper @Inject constructor(private val dateTimeUtils: DateTimeUtils) {
    fun toNoteRequest(
        groupId: Int,
        id: String?,
        text: CharSequence?,
        description: CharSequence?,
        startDate: CharSequence?,
        endDate: CharSequence?,
        color: NoteColor.Background
    ): NoteApiRequest =
        NoteApiRequest(
            groupId,
            text = if (text.isNullOrEmpty()) "" else text.toString(),
            description = if (description.isNullOrEmpty()) "" else description.toString(),
            color = color.toString().lowercase(Locale.getDefault()),
            durations = if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
                // If either date is null or empty, no duration is sent at all rather than a
                // partial one.
                listOf()
            } else {
                listOf(
                    DurationApi(
                        startDate = dateTimeUtils.fromString(
                            startDate.toString(),
                            "MMM d',' yyyy",
                            "yyyy-MM-dd"
                        ),
                        endDate = dateTimeUtils.fromString(
                            endDate.toString(),
                            "MMM d',' yyyy",
                            "yyyy-MM-dd"
                        )
                    )
                )
            },
            id = id
        )

    /**
     * Every day gets an item carrying the note's id, so ids repeat across items. Range runs from
     * the first to the last day in list order, not sorted order. Example: one duration from day D
     * to D+2 gives three items dated D, D+1 and D+2, each with Range(D, D+2).
     */
    fun fromApiResponse(apiResponse: List<NoteApiResponse>): List<CalendarItem.Note> {
        val result: MutableList<CalendarItem.Note> = mutableListOf()
        // first() and last() are only evaluated inside map, so a note with no days adds nothing
        // and never throws.
        apiResponse.forEach { note ->
            toDateTimeList(note.durations).let { dateList ->
                result.addAll(dateList.map { date ->
                    CalendarItem.Note(
                        id = note.id.toString(),
                        date = date,
                        text = note.text,
                        title = note.title,
                        color = NoteColor.fromName(note.color),
                        createdBy = note.createdBy,
                        Range(
                            dateList.first(),
                            dateList.last()
                        )
                    )
                })
            }
        }
        return result
    }

    /**
     * Lists every day from start to end inclusive for each duration, appending them in order
     * without sorting or removing duplicates. A duration whose start is after its end adds no
     * days.
     */
    private fun toDateTimeList(durationsApi: List<DurationApi>): List<DateTime> {
        val dates = mutableListOf<DateTime>()
        durationsApi.let {
            for (duration in it) {
                var currentDate: DateTime =
                    dateTimeUtils.toDateTime(duration.startDate, "yyyy-MM-dd")
                val endDate: DateTime = dateTimeUtils.toDateTime(duration.endDate, "yyyy-MM-dd")

                while (currentDate.isBefore(endDate) || currentDate.isEqual(
                        endDate
                    )
                ) {
                    currentDate.let { date ->
                        dates.add(date)
                    }
                    // Joda's plusDays returns a new DateTime, so dates already added to the list
                    // stay unchanged.
                    currentDate = currentDate.plusDays(1)
                }
            }
        }
        return dates
    }
}
