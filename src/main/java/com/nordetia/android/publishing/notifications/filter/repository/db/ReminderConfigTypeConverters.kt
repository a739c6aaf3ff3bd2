/*
 * Lets Room store a ReminderStatus as its key string and read it back; a stored key that matches
 * no known status comes back as Unknown rather than failing.
 */
package com.nordetia.android.publishing.notifications.filter.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderStatus

class ReminderConfigTypeConverters {

    companion object {
        private val gson = Gson()

        @TypeConverter
        @JvmStatic
        fun fromReminderStatus(status: ReminderStatus): String {
            return status.key
        }

        @TypeConverter
        @JvmStatic
        fun fromReminderStatusKey(key: String): ReminderStatus {
            return ReminderStatus.get(key)
        }

    }

}
