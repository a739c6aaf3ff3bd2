/*
 * Builds the analytics event named "Search" with four string properties: the screen, the section,
 * the kind of search and the typed term. Type is a fixed set of four labelled kinds, and toString
 * returns the label.
 */
package com.nordetia.android.core.analytics.common

import com.nordetia.android.core.analytics.Event
import org.json.JSONObject

/**
 * The class is open so EngagementSearchEvent can add its own keys. Its init block runs after this
 * one and writes into the same properties.
 */
open class SearchEvent(private val screenName: String,
                       private val section: String,
                       private val type: Type,
                       private val term: String): Event("Search", JSONObject()) {

    sealed class Type {
        abstract val value: String

        /**
         * Returning the label makes a Type read as its API text wherever it is turned into a
         * string.
         */
        override fun toString(): String {
            return value
        }

        object TypeAhead: Type() {
            override val value: String = "Type Ahead"
        }

        object Submit: Type() {
            override val value: String = "Submit"
        }

        object Suggested: Type() {
            override val value: String = "Suggested"
        }

        object Recent: Type() {
            override val value: String = "Recent"
        }
    }

    /**
     * Runs once at construction and writes the four keys into properties. The Type's label is
     * stored, not the object.
     */
    init {
        properties.apply {
            put("Screen Name", screenName)
            put("Section", section)
            put("Type", type.value)
            put("Term", term)
        }
    }
}
