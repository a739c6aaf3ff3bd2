/*
 * Room type converters for the API config columns, in pairs that write and read the same form.
 * User lists and sets of Int and asset type are stored as JSON through one shared Gson, and the
 * sort option and direction are stored as their key strings. @JvmStatic exposes each companion
 * function as a static method that Room can call.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.models.SproutUser
import java.lang.reflect.Type

class AssetsAPIConfigConverters {

    companion object {
        @JvmStatic
        @TypeConverter
        fun fromSproutUserListJson(json: String): List<SproutUser> {
            // The anonymous TypeToken keeps the SproutUser element type through erasure; without
            // it Gson would build generic map elements instead of users.
            val listType: Type = object : TypeToken<ArrayList<SproutUser>>() {}.type
            return gson.fromJson<List<SproutUser>>(json, listType)
        }

        @JvmStatic
        @TypeConverter
        fun fromSproutUsersList(users: List<SproutUser>): String {
            return gson.toJson(users)
        }

        @JvmStatic
        @TypeConverter
        fun fromSortOptionKey(key: String): AssetsAPIConfigEntity.SortOption {
            // Reading a key relies on SortOption.get, so its rule for unmatched keys also applies
            // to stored rows.
            return AssetsAPIConfigEntity.SortOption.get(key)
        }

        @JvmStatic
        @TypeConverter
        fun fromSortOption(sortOption: AssetsAPIConfigEntity.SortOption): String {
            // Writing stores only the key, so changing an option's key makes older rows read
            // differently.
            return sortOption.key
        }

        @JvmStatic
        @TypeConverter
        fun fromSortDirectionKey(key: String): AssetsAPIConfigEntity.SortDirection {
            return AssetsAPIConfigEntity.SortDirection.get(key)
        }

        @JvmStatic
        @TypeConverter
        fun fromSortDirection(sortDirection: AssetsAPIConfigEntity.SortDirection): String {
            return sortDirection.key
        }

        @JvmStatic
        @TypeConverter
        fun fromIntSetJson(json: String): Set<Int> {
            // LinkedHashSet keeps the stored JSON order, and any repeated ids in the JSON collapse
            // into one.
            val setType: Type = object : TypeToken<LinkedHashSet<Int>>() {}.type
            return gson.fromJson<Set<Int>>(json, setType)
        }

        @JvmStatic
        @TypeConverter
        fun fromIntSet(ids: Set<Int>): String {
            return gson.toJson(ids)
        }

        @JvmStatic
        @TypeConverter
        fun fromAssetTypeSetJson(json: String): Set<AssetEntityDTO.Type> {
            // Gson converts the enum elements by their names, so renaming an AssetEntityDTO.Type
            // constant affects the sets already stored.
            val setType: Type = object : TypeToken<LinkedHashSet<AssetEntityDTO.Type>>() {}.type
            return gson.fromJson<Set<AssetEntityDTO.Type>>(json, setType)
        }

        @JvmStatic
        @TypeConverter
        fun fromAssetTypeSet(types: Set<AssetEntityDTO.Type>): String {
            return gson.toJson(types)
        }

        /**
         * The companion sets this up before any converter runs, and every converter shares this
         * one instance.
         */
        private val gson = Gson()
    }
}
