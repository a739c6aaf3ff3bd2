/*
 * Room type converters for saved-view data: string lists and int lists go to JSON arrays through
 * one shared Gson, while the saved-view type and sort order are stored as their own string values.
 * Each writer has a reader that must undo it exactly for stored rows to load back.
 */
package com.nordetia.android.legacy.main2.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.enums.engagement.SavedViewType
import com.nordetia.android.legacy.models.ConfigOptions
import java.lang.reflect.Type

class SavedViewTypeConverters {
    companion object {
        private val gson = Gson()

        @TypeConverter
        @JvmStatic
        fun fromTypes(types: List<String>): String {
            return gson.toJson(types)
        }

        @TypeConverter
        @JvmStatic
        fun fromTypesJson(json: String): List<String> {
            val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
            return gson.fromJson(json, type)
        }

        @TypeConverter
        @JvmStatic
        fun fromSavedViewType(savedViewType: SavedViewType): String {
            // Must stay in step with SavedViewType.get below, which maps this same stored string
            // back.
            return savedViewType.value
        }

        @TypeConverter
        @JvmStatic
        fun fromSavedViewTypeValue(value: String): SavedViewType {
            return SavedViewType.get(value)
        }

        @TypeConverter
        @JvmStatic
        fun fromIds(types: List<Int>): String {
            return gson.toJson(types)
        }

        @TypeConverter
        @JvmStatic
        fun fromIdsJson(json: String): List<Int> {
            // Reading "[3,7]" with this token yields an ArrayList holding 3 and 7 as Int values.
            val type: Type = object : TypeToken<ArrayList<Int?>?>() {}.type
            return gson.fromJson(json, type)
        }

        @TypeConverter
        @JvmStatic
        fun fromSortOrder(sortOrder: ConfigOptions.SortOrder): String {
            // Pairs with ConfigOptions.SortOrder.get, which reads this key back.
            return sortOrder.key
        }

        @TypeConverter
        @JvmStatic
        fun fromSortOrderKey(key: String): ConfigOptions.SortOrder {
            return ConfigOptions.SortOrder.get(key)
        }
    }
}
