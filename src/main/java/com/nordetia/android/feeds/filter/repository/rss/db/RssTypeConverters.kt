/*
 * Converts an Action to and from JSON text with one shared Gson instance.
 */
package com.nordetia.android.feeds.filter.repository.rss.db

import com.google.gson.Gson
import com.nordetia.android.models.Action

class RssTypeConverters {

    companion object {
        private val gson = Gson()

        @JvmStatic
        fun fromAction(action: Action?): String = gson.toJson(action)

        @JvmStatic
        fun fromActionJson(json: String): Action? = gson.fromJson(json, Action::class.java)
    }
}
