/*
 * Room type converters that store a StatusType as its apiKey string and rebuild it through
 * StatusType.from. Room calls the static companion functions when it reads and writes columns.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.nordetia.android.legacy.models.reminders.StatusType

class ReminderConfigTypeConverters {

    companion object {
        private val gson = Gson()

        @TypeConverter
        @JvmStatic
        fun fromStatusTypeApiKey(apiKey: String): StatusType {
            return StatusType.from(apiKey)
        }

        @TypeConverter
        @JvmStatic
        fun fromStatusType(status: StatusType): String {
            return status.apiKey
        }
    }
}
