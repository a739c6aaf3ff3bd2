/*
 * Room type converters that store a GroupAssetsEntity and a set of integer ids as JSON text
 * columns, sharing one Gson instance for both directions.
 */
package com.nordetia.android.legacy.data.repository.group.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.data.repository.group.db.model.GroupAssetsEntity

class GroupConverters {
    companion object {
        private val gson = Gson()

        // GroupAssetsEntity (object) -> String (JSON)
        @TypeConverter
        @JvmStatic
        fun fromAssets(assets: GroupAssetsEntity?): String? {
            return gson.toJson(assets)
        }

        // String (JSON) -> GroupAssetsEntity (object)
        @TypeConverter
        @JvmStatic
        fun fromAssetsJson(json: String?): GroupAssetsEntity? {
            return gson.fromJson(json, GroupAssetsEntity::class.java)
        }

        // Set<Int> -> String (JSON)
        @TypeConverter
        @JvmStatic
        fun fromIds(types: Set<Int>): String {
            return gson.toJson(types)
        }

        // String (JSON) -> Set<Int>
        @TypeConverter
        @JvmStatic
        fun fromIdsJson(json: String): Set<Int> {
            // The anonymous TypeToken subclass keeps HashSet<Int>, which erasure would otherwise
            // lose, so Gson parses each array element as an Int; repeated numbers collapse into
            // one entry.
            val listType = object : TypeToken<HashSet<Int>>() {}.type
            return gson.fromJson(json, listType)
        }
    }
}
