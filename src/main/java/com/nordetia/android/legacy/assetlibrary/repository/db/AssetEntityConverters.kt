/*
 * Tells Room how to store the asset entity's non-primitive fields as text columns and how to read
 * them back. Type and State are stored as their key strings and restored through getType and
 * getState. Type lists, the user, tags, actions, extra data and context are written as JSON with
 * one shared Gson instance. Each pair must stay inverse: a value written by one converter has to
 * parse back through its partner, or rows saved earlier will fail to load.
 */
package com.nordetia.android.legacy.assetlibrary.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetActionsDTO
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetExtraDataDTO
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.models.Tag

class AssetEntityConverters {

    companion object {
        private val gson = Gson()

        /**
         * Restores a Type from the key written by fromType; getType decides how an unknown key is
         * handled.
         */
        @TypeConverter
        @JvmStatic
        fun fromKey(key: String): AssetEntityDTO.Type {
            return AssetEntityDTO.Type.getType(key)
        }

        @TypeConverter
        @JvmStatic
        fun fromType(type: AssetEntityDTO.Type): String {
            return type.key
        }

        @TypeConverter
        @JvmStatic
        fun fromAssetTypeList(types: List<AssetEntityDTO.Type>): String {
            return gson.toJson(types)
        }

        @TypeConverter
        @JvmStatic
        fun fromAssetTypeListJson(json: String): List<AssetEntityDTO.Type> {
            // The anonymous TypeToken subclass keeps the generic element type, which erasure would
            // otherwise drop, so Gson builds Type elements rather than untyped values.
            val type: java.lang.reflect.Type = object : TypeToken<ArrayList<AssetEntityDTO.Type>>() {}.type
            return gson.fromJson(json, type)
        }

        @TypeConverter
        @JvmStatic
        fun fromSproutUserJson(json: String?): SproutUser? {
            // Only the user converters accept null, so a missing user column maps to a null
            // SproutUser and back without passing through Gson.
            return if (json != null) gson.fromJson(json, SproutUser::class.java) else null
        }

        @TypeConverter
        @JvmStatic
        fun fromSproutUser(user: SproutUser?): String? {
            return if (user != null) gson.toJson(user) else null
        }

        @TypeConverter
        @JvmStatic
        fun fromTagJson(json: String): List<Tag> {
            val type: java.lang.reflect.Type = object : TypeToken<ArrayList<Tag>>() {}.type
            return gson.fromJson(json, type)
        }

        @TypeConverter
        @JvmStatic
        fun fromTag(tags: List<Tag>): String {
            return gson.toJson(tags)
        }

        @TypeConverter
        @JvmStatic
        fun fromActionsJson(json: String): AssetActionsDTO {
            return gson.fromJson(json, AssetActionsDTO::class.java)
        }

        @TypeConverter
        @JvmStatic
        fun fromActions(actions: AssetActionsDTO): String {
            return gson.toJson(actions)
        }

        @TypeConverter
        @JvmStatic
        fun fromExtraDataJson(json: String): AssetExtraDataDTO {
            return gson.fromJson(json, AssetExtraDataDTO::class.java)
        }

        @TypeConverter
        @JvmStatic
        fun fromExtraData(extraData: AssetExtraDataDTO): String {
            return gson.toJson(extraData)
        }

        @TypeConverter
        @JvmStatic
        fun fromStateKey(key: String): AssetEntityDTO.State {
            return AssetEntityDTO.State.getState(key)
        }

        @TypeConverter
        @JvmStatic
        fun fromState(state: AssetEntityDTO.State): String {
            return state.key
        }

        @TypeConverter
        @JvmStatic
        fun fromAssetContextJson(json: String): AssetContext {
            return gson.fromJson(json, AssetContext::class.java)
        }

        @TypeConverter
        @JvmStatic
        fun fromAssetContext(assetContext: AssetContext): String {
            return gson.toJson(assetContext)
        }
    }
}
