/*
 * Room type converters that turn notification types, social networks, attachment lists and Google
 * My Business options into strings for storage and back again. Each value has a paired pair of
 * methods. Types and networks go through their own keys, and the other values become Gson JSON.
 */
package com.nordetia.android.notificationcenter.data

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptionsApi
import com.nordetia.android.socialnetworks.Social

/**
 * Converters used for saving Java objects in Room.
 */
class Converters {

    companion object {
        @TypeConverter
        @JvmStatic
        fun fromKey(key: String): Type {
            // Maps a stored key back to a notification type with Type.getType. It is the reverse
            // of fromNotificationType.
            return Type.getType(key)
        }

        @TypeConverter
        @JvmStatic
        fun fromNotificationType(type: Type): String {
            return type.key
        }

        @TypeConverter
        @JvmStatic
        fun fromString(name: String?): Social {
            return Social.get(name)
        }

        @TypeConverter
        @JvmStatic
        fun fromSocialType(social: Social): String {
            // Stores the network's value string, which fromString passes back to Social.get.
            return social.value
        }

        @TypeConverter
        @JvmStatic
        fun fromPublishingImageAttachments(thumbnails: List<PublishingImageAttachment>?): String {
            // A null list is stored as an empty string, and toPublishingImageAttachments reads
            // that back as an empty list rather than null. An empty list is stored as "[]".
            return if (thumbnails != null) {
                Gson().toJson(thumbnails) ?: ""
            } else {
                ""
            }
        }

        @TypeConverter
        @JvmStatic
        fun toPublishingImageAttachments(thumbnails: String?): List<PublishingImageAttachment> {
            return if (thumbnails == null || thumbnails.isEmpty()) listOf() else {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // PublishingImageAttachment objects instead of generic maps.
                val listType = object : TypeToken<List<PublishingImageAttachment>>() {}.type
                Gson().fromJson(thumbnails, listType)
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromPublishingVideoAttachments(videoAttachment: List<PublishingVideoAttachment>?): String? {
            // Unlike the image converter, this has no null check, so a null list is handed
            // straight to Gson.
            return Gson().toJson(videoAttachment)
        }

        @TypeConverter
        @JvmStatic
        fun toPublishingVideoAttachment(thumbnails: String?): List<PublishingVideoAttachment> {
            // A null or empty column gives an empty list, the same as the image converter.
            return if (thumbnails == null || thumbnails.isEmpty()) listOf() else {
                val listType = object : TypeToken<List<PublishingVideoAttachment>>() {}.type
                Gson().fromJson(thumbnails, listType)
            }
        }

        @TypeConverter
        @JvmStatic
        fun toGMBOptionsApi(gmbOptions: String?): GoogleMyBusinessOptionsApi? {
            // A null column stays null. Otherwise the JSON is mapped straight onto
            // GoogleMyBusinessOptionsApi by reflection.
            return if (gmbOptions != null) {
                Gson().fromJson(gmbOptions, GoogleMyBusinessOptionsApi::class.java)
            } else null
        }

        @TypeConverter
        @JvmStatic
        fun fromGMBOptionsApi(gmbOptions: GoogleMyBusinessOptionsApi?): String? {
            return Gson().toJson(gmbOptions)
        }
    }
}
