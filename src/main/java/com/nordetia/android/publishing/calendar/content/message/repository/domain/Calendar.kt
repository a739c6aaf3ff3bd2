/*
 * Builds a day-by-day model of a date range, files messages and notes under their day and reads
 * back all items in a time window. The constructor creates one Day per calendar date from start to
 * end inclusive, the add methods attach items to the matching Day, and getContent and getNote read
 * them back. Days are matched by start of day, so time of day is ignored.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.DurationFieldType

class Calendar(startDate: DateTime, endDate: DateTime) {

    private val days: MutableList<Day> = mutableListOf()

    init {
        // Both ends are cut to midnight before counting, so 1 Jan 23:00 to 3 Jan 01:00 counts 2
        // and yields three days; an end before the start gives a negative count and no days.
        Days.daysBetween(startDate.withTimeAtStartOfDay(), endDate.withTimeAtStartOfDay()).days.let { count ->
            if (count >= 0) {
                (0..count).forEach {
                    val dateTime = startDate
                        .withTimeAtStartOfDay()
                        .withFieldAdded(DurationFieldType.days(), it)
                    days.add(Day(dateTime))
                }
            }
        }
    }

    fun addMessages(messages: List<CalendarItem.Message>) {
        // A message whose date has no Day in the range goes to a new Day that is not stored, so
        // getContent never returns it.
        messages.forEach { message ->
            days
                .firstOrNull { it.dateTime.withTimeAtStartOfDay() == message.date.withTimeAtStartOfDay() }
                ?.addMessage(message)
                ?: Day(message.date).addMessage(message)

        }
    }

    fun addNotes(notes: List<CalendarItem.Note>) {
        notes.forEach { note ->
            days
                .firstOrNull { it.dateTime.withTimeAtStartOfDay() == note.date.withTimeAtStartOfDay() }
                ?.addNote(note)
                ?: Day(note.date).addNote(note)
        }
    }

    /**
     * Each Day gives its placeholder first, then notes, then messages, each kept only if its
     * millis fall in the inclusive range.
     */
    fun getContent(startDate: Long, endDate: Long): List<CalendarItem> = days.flatMap {
        it.allItems.filter { item -> item.date.millis in startDate..endDate }
    }

    fun getNote(id: String, dateTime: DateTime): CalendarItem.Note? {
        // Matches by calendar date, ignoring the time of day.
        return days.firstOrNull { it.dateTime.withTimeAtStartOfDay() == dateTime.withTimeAtStartOfDay() }?.findNote(id)
    }

    class Day(val dateTime: DateTime) {

        /**
         * Every Day yields one placeholder at its midnight time, even with no notes or messages.
         */
        private val placeholder: CalendarItem.Placeholder =
            CalendarItem.Placeholder(dateTime)
        private val notes: ArrayList<CalendarItem.Note> = arrayListOf()
        private val messages: ArrayList<CalendarItem.Message> = arrayListOf()

        fun addMessage(message: CalendarItem.Message) {
            messages.add(message)
        }

        fun addNote(note: CalendarItem.Note) {
            notes.add(note)
        }

        /**
         * With duplicate ids, the first note added wins.
         */
        fun findNote(id: String) = notes.firstOrNull { it.id == id }

        val allItems: List<CalendarItem>
            get() {
                // A new list is built on each read, so callers never hold the Day's own lists.
                val items = mutableListOf<CalendarItem>()
                items.add(placeholder)
                items.addAll(notes)
                items.addAll(messages)
                return items
            }
    }
}
