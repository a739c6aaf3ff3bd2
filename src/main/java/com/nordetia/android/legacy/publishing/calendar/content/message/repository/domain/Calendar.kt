package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.DurationFieldType

/**
 * @constructor Create a collection of days
 * @param startDate first day of the calendar
 * @param endDate last day of the calendar, inclusive
 */
class Calendar(startDate: DateTime, endDate: DateTime) {

    /**
     * A container class tied to the notes and messages of a specific day
     */
    class Day(val dateTime: DateTime) {
        /**
         * Dated at this Day's own dateTime, which is start of day for Days built in init.
         */
        private val placeholder = CalendarItem.Placeholder(dateTime)

        private val notes = mutableListOf<CalendarItem.Note>()
        private val messages = mutableListOf<CalendarItem.Message>()

        fun addMessage(message: CalendarItem.Message) {
            messages.add(message)
        }

        fun addNote(note: CalendarItem.Note) {
            notes.add(note)
        }

        fun findNote(id: String): CalendarItem.Note? = notes.firstOrNull { id == it.id }

        /**
         * The placeholder always comes first, so every Day yields at least one item even with no
         * notes or messages; then notes, then messages.
         */
        fun getAllItems(): List<CalendarItem> {
            val items = mutableListOf<CalendarItem>()
            items.add(placeholder)
            items.addAll(notes)
            items.addAll(messages)
            return items
        }
    }

    private val days = mutableListOf<Day>()

    init {
        // daysBetween counts calendar dates, so a range of Monday to Wednesday gives 2 and builds
        // three Days whatever the times of day; an end before the start gives no Days.
        val days = Days.daysBetween(startDate.withTimeAtStartOfDay(), endDate.withTimeAtStartOfDay()).days
        if (days >= 0) {
            (0..days).forEach {
                this.days.add(
                    Day(
                        startDate.withTimeAtStartOfDay().withFieldAdded(
                            DurationFieldType.days(),
                            it
                        )
                    )
                )
            }
        }
    }

    fun addMessages(messages: List<CalendarItem.Message>) {
        messages.forEach { message ->
            /*
        Unwrap the message into the correct Day based on the timestamp, then add.
         */
            days.find { it.dateTime.withTimeAtStartOfDay() == message.date.withTimeAtStartOfDay() }
                .let { day ->
                    val d = day
                        ?: Day(message.date).also {
                            /*
                            No matching day: add a new one so the item still shows up in the calendar.
                            */
                            days.add(it)
                        }

                    d.addMessage(message)
                }
        }
    }

    fun addNotes(notes: List<CalendarItem.Note>) {
        notes.forEach { note ->
            /*
        Unwrap the note into the correct Day based on the timestamp, then add.
         */
            days.find { it.dateTime.withTimeAtStartOfDay() == note.date.withTimeAtStartOfDay() }
                .let { day ->
                    val d = day
                        ?: Day(note.date).also {
                            /*
                            No matching day: add a new one so the item still shows up in the calendar.
                            */
                            days.add(it)
                        }

                    d.addNote(note)
                }
        }
    }

    /**
     * Bounds are epoch millis and inclusive at both ends; items come out grouped by Day in list
     * order, with Days added for unmatched dates at the end.
     */
    fun getContent(startDate: Long, endDate: Long) : List<CalendarItem> {
        val calendarItems = mutableListOf<CalendarItem>()
        for (day in days) {
            calendarItems.addAll(
                day.getAllItems().filter { it.date.millis in startDate..endDate }
            )
        }
        return calendarItems
    }

    /**
     * Matches by calendar date, ignoring the time of day.
     */
    fun getNote(id: String, dateTime: DateTime): CalendarItem.Note? = days
        .find { it.dateTime.withTimeAtStartOfDay() == dateTime.withTimeAtStartOfDay() }?.findNote(id)

}
