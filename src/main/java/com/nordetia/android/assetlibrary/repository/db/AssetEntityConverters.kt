/*
 * Room type converters that let an asset row store enum-like values as their key strings and
 * structured fields as JSON text, using one shared Gson instance. Converters come in pairs, one
 * for each direction, and Room picks the one it needs by parameter and return type. Only the
 * SproutUser pair accepts and returns null; every other converter takes a non-null value.
 */
package com.nordetia.android.assetlibrary.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.assetlibrary.repository.db.models.AssetActionsDTO
import com.nordetia.android.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO.State
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO.Type
import com.nordetia.android.assetlibrary.repository.db.models.AssetExtraDataDTO
import com.nordetia.android.models.SproutUser
import com.nordetia.android.models.Tag

/**
 * Converts AssetEntity methods and types to string and vice versa.
 * Allows Room to store objects in a single table row.
 */
class AssetEntityConverters {

    companion object {

        private val gson = Gson()

        @JvmStatic
        @TypeConverter
        fun fromKey(key: String): Type = Type.getType(key)

        @JvmStatic
        @TypeConverter
        fun fromType(type: Type) = type.key

        @JvmStatic
        @TypeConverter
        fun fromAssetTypeList(types: List<Type>): String {
            return gson.toJson(types)
        }

        @JvmStatic
        @TypeConverter
        fun fromAssetTypeListJson(json: String): List<Type> {
            // The TypeToken keeps the generic element type, so Gson builds a list of Type values
            // rather than untyped elements. The result is an ArrayList.
            val listType = object : TypeToken<ArrayList<Type>>() {}.type
            return gson.fromJson(json, listType)
        }

        @JvmStatic
        @TypeConverter
        fun fromSproutUserJson(json: String?): SproutUser? {
            // A NULL column stays null without calling Gson.
            return json?.let {
                gson.fromJson(json, SproutUser::class.java)
            }
        }

        @JvmStatic
        @TypeConverter
        fun fromSproutUser(user: SproutUser?): String? {
            // A null user is stored as SQL NULL rather than the JSON text "null" that gson.toJson
            // would produce.
            return if (user != null) {
                gson.toJson(user)
            } else null
        }

        @JvmStatic
        @TypeConverter
        fun fromTagJson(json: String): List<Tag> {
            // Uses the same TypeToken approach so each element comes back as a Tag.
            val listType = object : TypeToken<ArrayList<Tag>>() {}.type
            return gson.fromJson(json, listType)
        }

        @JvmStatic
        @TypeConverter
        fun fromTag(tags: List<Tag>): String {
            return gson.toJson(tags)
        }

       @JvmStatic
       @TypeConverter
       fun fromActionsJson(json: String): AssetActionsDTO {
           // Actions are stored as one JSON object, not a list.
           return gson.fromJson(json, AssetActionsDTO::class.java)
       }

       @JvmStatic
       @TypeConverter
       fun fromActions(actions: AssetActionsDTO): String {
           return gson.toJson(actions)
       }

        @JvmStatic
        @TypeConverter
        fun fromExtraDataJson(json: String): AssetExtraDataDTO {
            return gson.fromJson(json, AssetExtraDataDTO::class.java)
        }

        @JvmStatic
        @TypeConverter
        fun fromExtraData(extraData: AssetExtraDataDTO): String {
            return gson.toJson(extraData)
        }

        @JvmStatic
        @TypeConverter
        fun fromStateKey(key: String): AssetEntityDTO.State {
            // State.getState resolves the stored key. A round trip with fromState returns the same
            // state as long as getState maps each key back to its state.
            return AssetEntityDTO.State.getState(key)
        }

        @JvmStatic
        @TypeConverter
        fun fromState(state: State): String {
            return state.key
        }

        @JvmStatic
        @TypeConverter
        fun fromAssetContextJson(json: String): AssetContext {
            // The asset context is stored as one JSON object, just like actions and extra data.
            return gson.fromJson(json, AssetContext::class.java)
        }

        @JvmStatic
        @TypeConverter
        fun fromAssetContext(assetContext: AssetContext): String {
            return gson.toJson(assetContext)
        }

    }

}
