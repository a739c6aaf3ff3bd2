/*
 * Room type converters that store notification enums as their string keys and store image, video
 * and Google My Business option objects as Gson JSON text, then read them back. Room calls each
 * pair through the static companion methods, so each pair must stay inverse for stored rows to
 * load correctly.
 */
package com.nordetia.android.notificationcenter.data.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.models.ImageData
import com.nordetia.android.legacy.models.VideoData
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptionsApi
import com.nordetia.android.legacy.socialnetworks.SocialEnum

class Converters {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromKey(key: String): NotificationEntity.Type {
            return NotificationEntity.Type.getType(key)
        }

        @TypeConverter
        @JvmStatic
        fun fromNotificationType(type: NotificationEntity.Type): String {
            return type.key
        }

        @TypeConverter
        @JvmStatic
        fun fromString(name: String?): SocialEnum {
            return SocialEnum.from(name)
        }

        @TypeConverter
        @JvmStatic
        fun fromSocialType(social: SocialEnum): String {
            return social.apiKey
        }

        @TypeConverter
        @JvmStatic
        fun fromImageData(imageData: List<ImageData>?): String {
            if (imageData != null) {
                val gson = Gson()
                val json = gson.toJson(imageData)
                if (json != null) {
                    return json
                }
            }
            return ""
        }

        @TypeConverter
        @JvmStatic
        fun toImageData(json: String?): List<ImageData> {
            if (!json.isNullOrEmpty()) {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the element type that a plain List class
                // would lose to erasure, so Gson builds ImageData objects instead of maps.
                val type = object : TypeToken<List<ImageData?>?>() {}.type
                return gson.fromJson(json, type)
            }
            return listOf<ImageData>()
        }

        @TypeConverter
        @JvmStatic
        fun fromVideoData(videoData: List<VideoData?>?): String? {
            val gson = Gson()
            return gson.toJson(videoData)
        }

        @TypeConverter
        @JvmStatic
        fun toVideoData(json: String?): List<VideoData>? {
            if (!json.isNullOrEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<List<VideoData?>?>() {}.type
                return gson.fromJson(json, type)
            }
            return listOf()
        }

        @TypeConverter
        @JvmStatic
        fun toGMBOptionsApi(json: String?): GoogleMyBusinessOptionsApi? {
            return json?.let {
                val gson = Gson()
                gson.fromJson(it, GoogleMyBusinessOptionsApi::class.java)
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromGMBOptionsApi(gmbOptionsApi: GoogleMyBusinessOptionsApi?): String? {
            return Gson().toJson(gmbOptionsApi)
        }
    }
}
