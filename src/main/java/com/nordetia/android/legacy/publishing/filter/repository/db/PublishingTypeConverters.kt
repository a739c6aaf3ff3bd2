/*
 * Room type converters store a PublishingMessageType list in one text column as JSON. They use one
 * shared Gson that sends that list type to PublishingMessageTypesMarshal.
 */
package com.nordetia.android.legacy.publishing.filter.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType

internal class PublishingTypeConverters {
    companion object {
        /**
         * The TypeToken keeps the generic element type at runtime. Both converters pass this same
         * type, so the registered adapter is matched on write and on read.
         */
        private val messageTypesType = object : TypeToken<List<PublishingMessageType>>() {}.type
        /**
         * SYNCHRONIZED locks the first access, so concurrent threads share a single Gson.
         */
        private val gson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The adapter is registered for exactly messageTypesType, so it applies only when Gson
            // is asked for List<PublishingMessageType>.
            GsonBuilder().registerTypeAdapter(messageTypesType, PublishingMessageTypesMarshal())
            .create() }

        @TypeConverter
        @JvmStatic
        fun fromApprovalMessageTypes(publishingMessageTypes: List<PublishingMessageType>): String {
            return gson.toJson(publishingMessageTypes, messageTypesType)
        }

        @TypeConverter
        @JvmStatic
        fun fromApprovalMessageTypesJson(json: String): List<PublishingMessageType> {
            return gson.fromJson(json, messageTypesType)
        }

    }
}
