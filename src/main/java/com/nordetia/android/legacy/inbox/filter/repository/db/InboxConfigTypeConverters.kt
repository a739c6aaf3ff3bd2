/*
 * Converts a list of InboxType to and from a JSON string through one shared Gson instance. JSON
 * written by fromInboxTypes is meant to be read back by fromInboxTypesJson.
 */
package com.nordetia.android.legacy.inbox.filter.repository.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.inbox.InboxType

import java.util.ArrayList

class InboxConfigTypeConverters {

    companion object {
        private val gson = Gson()

        @JvmStatic
        fun fromInboxTypes(types: List<InboxType>): String {
            return gson.toJson(types)
        }

        @JvmStatic
        fun fromInboxTypesJson(json: String): List<InboxType> {
            // TypeToken keeps the generic ArrayList<InboxType> type, which erasure would otherwise
            // lose, so Gson builds InboxType elements.
            val listType = object : TypeToken<ArrayList<InboxType>>() {}.type
            return gson.fromJson(json, listType)
        }
    }
}
