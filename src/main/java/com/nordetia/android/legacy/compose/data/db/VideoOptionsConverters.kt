package com.nordetia.android.legacy.compose.data.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.compose.media.settings.domain.Option

/**
 * Converters for video options to and from JSON
 */
class VideoOptionsConverters {
    /**
     * Each converter builds a new Gson, so the JSON takes its field names from the Option classes
     * and a rename changes the stored format.
     */
    companion object {
        @JvmStatic
        fun fromTags(tags: LinkedHashSet<String>): String = Gson().toJson(tags, object: TypeToken<LinkedHashSet<String>>() {}.type)

        /**
         * The TypeToken keeps the LinkedHashSet type when reading, so tag order survives and
         * duplicate tags collapse.
         */
        @JvmStatic
        fun toTags(json: String): LinkedHashSet<String> = Gson().fromJson(json, object: TypeToken<LinkedHashSet<String>>() {}.type)

        @JvmStatic
        fun fromYouTubePrivacy(privacy: Option.Privacy): String = Gson().toJson(privacy)

        /**
         * Malformed JSON throws from Gson; an empty string yields null despite the non-null return
         * type.
         */
        @JvmStatic
        fun toYouTubePrivacy(json: String): Option.Privacy = Gson().fromJson(json, Option.Privacy::class.java)

        @JvmStatic
        fun fromYouTubeCategory(category: Option.Category): String = Gson().toJson(category)

        @JvmStatic
        fun toYouTubeCategory(json: String): Option.Category = Gson().fromJson(json, Option.Category::class.java)

        /**
         * Null passes through both ways, so a missing playlist stays null and isn't written as
         * JSON.
         */
        @JvmStatic
        fun fromYouTubePlaylist(playlist: Option.Playlist?): String? = playlist?.run { Gson().toJson(this) }

        @JvmStatic
        fun toYouTubePlaylist(json: String?): Option.Playlist? = json?.let { Gson().fromJson(it, Option.Playlist::class.java) }

        @JvmStatic
        fun fromYouTubeOwnership(ownership: Option.Ownership): String = Gson().toJson(ownership)

        @JvmStatic
        fun toYouTubeOwnership(json: String): Option.Ownership = Gson().fromJson(json, Option.Ownership::class.java)

        @JvmStatic
        fun fromYouTubeAudience(audience: Option.Audience): String = Gson().toJson(audience)

        @JvmStatic
        fun toYouTubeAudience(json: String): Option.Audience = Gson().fromJson(json, Option.Audience::class.java)

        @JvmStatic
        fun fromYouTubeAgeRestriction(ageRestriction: Option.AgeRestriction): String = Gson().toJson(ageRestriction)

        @JvmStatic
        fun toYouTubeAgeRestriction(json: String): Option.AgeRestriction = Gson().fromJson(json, Option.AgeRestriction::class.java)
    }
}
