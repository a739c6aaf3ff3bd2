/*
 * Converts between note form input and the note API models, sharing only the injected
 * DateTimeUtils and keeping no state between calls. toNoteRequest turns form values into a
 * NoteApiRequest and rewrites the display dates into the yyyy-MM-dd form. fromApiResponse expands
 * each response note into one CalendarItem.Note per covered day through the private day expansion
 * below.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.domain

import com.nordetia.android.legacy.publishing.NoteColor
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.Range
import com.nordetia.android.legacy.util.DateTimeUtils

import javax.inject.Inject

import org.joda.time.DateTime

class NoteApiMapper @Inject constructor(private val dateTimeUtils: DateTimeUtils) {

    /**
     * Null or empty text and description become empty strings, and the color name is sent in
     * lowercase. A span is sent only when both dates are non-empty; otherwise the request carries
     * an empty duration list.
     */
    fun toNoteRequest(
        groupId: Int,
        id: String?,
        text: CharSequence?,
        description: CharSequence?,
        startDate: CharSequence?,
        endDate: CharSequence?,
        color: NoteColor.Background
    ) =
        NoteApiRequest(
            groupId = groupId,
            text = text?.takeIf { it.isNotEmpty() }?.toString().orEmpty(),
            description = description?.takeIf { it.isNotEmpty() }?.toString().orEmpty(),
            color = color.toString().lowercase(),
            durations =
                if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                    // Both dates are passed with the display pattern MMM d',' yyyy and the pattern
                    // yyyy-MM-dd, which matches the pattern toDateTimeList parses with.
                    val formattedStartDate =
                        dateTimeUtils.fromString(
                            startDate.toString(),
                            "MMM d',' yyyy",
                            "yyyy-MM-dd"
                        )
                    val formattedEndDate =
                        dateTimeUtils.fromString(
                            endDate.toString(),
                            "MMM d',' yyyy",
                            "yyyy-MM-dd"
                        )
                    // A request holds at most one span, running from the start date to the end
                    // date.
                    listOf(DurationApi(formattedStartDate, formattedEndDate))
                } else {
                    emptyList()
                },
            id = id
        )

    /**
     * A note whose span runs from day 1 to day 3 becomes three items that share its id and range
     * and differ only in date. Range takes the first and last expanded day, so with several spans
     * it runs from the first span's start to the last span's end, in list order. A note with no
     * durations adds nothing, so first() and last() are never reached on an empty list.
     */
    fun fromApiResponse(apiResponse: List<NoteApiResponse>): List<CalendarItem.Note> =
        apiResponse.fold(mutableListOf<CalendarItem.Note>()) { acc, it ->
            val dateList = it.durations.toDateTimeList()
            acc.addAll(
                dateList.map { date ->
                    CalendarItem.Note(
                        id = it.id.toString(),
                        date = date,
                        text = it.text,
                        title = it.title,
                        color = NoteColor.fromName(it.color),
                        author = it.createdBy,
                        range = Range(dateList.first(), dateList.last())
                    )
                }
            )
            // The same accumulator is returned, so each note's items follow the previous note's
            // items.
            acc
        }

    // Expands every duration into one entry per day, both ends included.
    private fun List<DurationApi>.toDateTimeList(): List<DateTime> {

        val durationList = mutableListOf<DateTime>()

        forEach {
            var startDate = dateTimeUtils.toDateTime(it.startDate, "yyyy-MM-dd")
            val endDate = dateTimeUtils.toDateTime(it.endDate, "yyyy-MM-dd")

            // The check includes the end day, so 10 to 12 adds 10, 11 and 12; if the end is before
            // the start, no day is added.
            while (startDate.isBefore(endDate) || startDate.isEqual(endDate)) {
                durationList.add(startDate)
                startDate = startDate.plusDays(1)
            }
        }
        // Days from several spans are appended in span order, with no sorting and no removal of
        // duplicates.
        return durationList
    }
}
