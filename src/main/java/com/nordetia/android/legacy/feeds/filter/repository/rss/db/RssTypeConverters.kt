/*
 * Converts a nullable Action to and from JSON text through one shared Gson instance.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss.db

import com.google.gson.Gson
import com.nordetia.android.legacy.models.Action

class RssTypeConverters {

    companion object {
        private val gson = Gson()

        @JvmStatic
        fun fromAction(action: Action?): String {
            return gson.toJson(action)
        }

        @JvmStatic
        fun fromActionJson(json: String): Action? {
            return gson.fromJson(json, Action::class.java)
        }
    }
}
