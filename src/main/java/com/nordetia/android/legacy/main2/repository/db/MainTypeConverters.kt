/*
 * Room type converters that store a navigation item's type as its key string and a set of string
 * ids as a JSON array, each pair turning one form into the other and back.
 */
package com.nordetia.android.legacy.main2.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import java.lang.reflect.Type

class MainTypeConverters {
    companion object {
        private val gson = Gson()

        @TypeConverter
        @JvmStatic
        fun fromTypeKey(key: String): MainNavigationItemDTO.Type {
            return MainNavigationItemDTO.Type.get(key)
        }

        @TypeConverter
        @JvmStatic
        fun fromType(type: MainNavigationItemDTO.Type): String {
            return type.key
        }

        @TypeConverter
        @JvmStatic
        fun fromIds(types: Set<String>): String {
            return gson.toJson(types)
        }

        @TypeConverter
        @JvmStatic
        fun fromIdsJson(json: String): Set<String> {
            // The TypeToken keeps the generic element type at runtime, so Gson builds a HashSet,
            // and reading ["a","a","b"] gives two entries.
            val type: Type = object : TypeToken<HashSet<String?>?>() {}.type
            return gson.fromJson(json, type)
        }
    }
}
