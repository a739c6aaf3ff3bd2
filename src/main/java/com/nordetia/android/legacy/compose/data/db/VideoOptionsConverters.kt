/*
 * Room type converters that store a tag set and several Option values as JSON text through Gson,
 * so an entity can keep each in one column. Each from function serializes, and its matching to
 * function parses the same shape back. The privacy, category, ownership, audience and age
 * restriction pairs are declared with non-null types on both sides; only the playlist pair passes
 * null through.
 */
package com.nordetia.android.legacy.compose.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.compose.media.settings.domain.Option

/**
 * Converters for video options to and from JSON
 */
class VideoOptionsConverters {
    companion object {
        /**
         * The TypeToken keeps the generic LinkedHashSet<String> type, so tags are written as a
         * JSON array in insertion order and read back into a LinkedHashSet with that order and
         * without duplicates.
         */
        @TypeConverter @JvmStatic
        fun fromTags(tags: LinkedHashSet<String>): String = Gson().toJson(tags, object: TypeToken<LinkedHashSet<String>>() {}.type)

        @TypeConverter @JvmStatic
        fun toTags(json: String): LinkedHashSet<String> = Gson().fromJson(json, object: TypeToken<LinkedHashSet<String>>() {}.type)

        @TypeConverter @JvmStatic
        fun fromYouTubePrivacy(privacy: Option.Privacy): String = Gson().toJson(privacy)

        @TypeConverter @JvmStatic
        fun toYouTubePrivacy(json: String): Option.Privacy = Gson().fromJson(json, Option.Privacy::class.java)

        @TypeConverter @JvmStatic
        fun fromYouTubeCategory(category: Option.Category): String = Gson().toJson(category)

        @TypeConverter @JvmStatic
        fun toYouTubeCategory(json: String): Option.Category = Gson().fromJson(json, Option.Category::class.java)

        /**
         * A null playlist becomes a NULL column, and a NULL column becomes a null playlist.
         */
        @TypeConverter @JvmStatic
        fun fromYouTubePlaylist(playlist: Option.Playlist?): String? = playlist?.run { Gson().toJson(this) }

        @TypeConverter @JvmStatic
        fun toYouTubePlaylist(json: String?): Option.Playlist? = json?.let { Gson().fromJson(it, Option.Playlist::class.java) }

        @TypeConverter @JvmStatic
        fun fromYouTubeOwnership(ownership: Option.Ownership): String = Gson().toJson(ownership)

        @TypeConverter @JvmStatic
        fun toYouTubeOwnership(json: String): Option.Ownership = Gson().fromJson(json, Option.Ownership::class.java)

        @TypeConverter @JvmStatic
        fun fromYouTubeAudience(audience: Option.Audience): String = Gson().toJson(audience)

        @TypeConverter @JvmStatic
        fun toYouTubeAudience(json: String): Option.Audience = Gson().fromJson(json, Option.Audience::class.java)

        @TypeConverter @JvmStatic
        fun fromYouTubeAgeRestriction(ageRestriction: Option.AgeRestriction): String = Gson().toJson(ageRestriction)

        @TypeConverter @JvmStatic
        fun toYouTubeAgeRestriction(json: String): Option.AgeRestriction = Gson().fromJson(json, Option.AgeRestriction::class.java)
    }
}
