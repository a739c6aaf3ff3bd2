/*
 * Converts List<String> columns to and from a JSON array string through one shared Jackson mapper,
 * so Room can store the lists as text.
 */
package com.nordetia.android.legacy.reports.common.repository.local.db

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import java.io.IOException

class ReportsTypeConverters {

    companion object {
        private val mapper = ObjectMapper()

        @JvmStatic
        @TypeConverter
        fun fromIds(types: List<String>): String {
            return mapper.writeValueAsString(types)
        }

        @JvmStatic
        @TypeConverter
        @Throws(IOException::class)
        fun fromIdsJson(json: String): List<String> {
            // The TypeReference keeps the element type that erasure would otherwise drop, and
            // malformed JSON throws.
            return mapper.readerFor(object : TypeReference<List<String>>() {}).readValue(json)
        }
    }
}
