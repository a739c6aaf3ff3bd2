/*
 * Room converters that store a set of Int ids as a JSON array string through Gson and read it back
 * as a HashSet.
 */
package com.nordetia.android.feeds.filter.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FeedConfigTypeConverters {

    companion object {

        private val gson = Gson()

        @TypeConverter
        @JvmStatic
        fun fromIds(ids: MutableSet<Int>?): String {
            // Gson turns a null set into the text null.
            return gson.toJson(ids)
        }

        @TypeConverter
        @JvmStatic
        fun fromIdsJson(json: String): MutableSet<Int> {
            val type: Type = object : TypeToken<HashSet<Int>>() {}.type
            return gson.fromJson(json, type)
        }
    }
}
