/*
 * Room converters that store a Set<Int> column as a JSON array string with one shared Gson and
 * read it back as a HashSet, e.g. {3, 7} becomes "[3,7]".
 */
package com.nordetia.android.legacy.feeds.filter.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

class FeedConfigTypeConverters {

    companion object {

        private val gson = Gson()

        @TypeConverter
        @JvmStatic
        fun fromIds(ids: Set<Int>): String = gson.toJson(ids)

        @TypeConverter
        @JvmStatic
        fun fromIdsJson(json: String): Set<Int> {
            // The TypeToken keeps the Int element type, so Gson builds Integers rather than
            // Doubles.
            val type = object : TypeToken<HashSet<Int>>() {}.type
            return gson.fromJson(json, type)
        }

    }

}
