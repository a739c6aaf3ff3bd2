/*
 * Extends the Search event for engagement screens. After SearchEvent's four keys, it adds "Scope",
 * which is either all or current, and it adds "Fields" as a JSON array of field labels only when
 * there are any. Field.from finds the fields a search query filters by, so callers can build the
 * list from the query they ran.
 */
package com.nordetia.android.core.analytics.common.engagement

import com.nordetia.android.core.analytics.common.SearchEvent
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery
import org.json.JSONArray

/**
 * As a data class, its equals and hashCode compare these six constructor values, not the
 * properties JSON.
 */
data class EngagementSearchEvent(private val screenName: String,
                                 private val section: String,
                                 private val type: SearchEvent.Type,
                                 private val term: String,
                                 private val scope: Scope,
                                 private val fields: List<Field>): SearchEvent(screenName, section, type, term) {

    sealed class Scope {
        abstract val value: String

        override fun toString(): String {
            return value
        }

        object All: Scope() {
            override val value: String = "all"
        }

        object Current: Scope() {
            override val value: String = "current"
        }
    }

    sealed class Field {
        companion object {

            @JvmStatic
            fun from(query: SearchQuery): List<Field> {
                // Example: a Keyword query gives an empty list, so no "Fields" key is written. An
                // Advance query made of a User part and a Contains part gives [From, Contains],
                // which is sent as ["from","contains"].
                return when (query) {
                    is SearchQuery.Keyword -> listOf()
                    is SearchQuery.Contains -> listOf(Contains)
                    is SearchQuery.User -> listOf(From)
                    is SearchQuery.Advance -> query.types.mapNotNull {
                        // Only User and Contains parts map to a field. Any other part of an
                        // advanced query yields null and mapNotNull drops it, so the list can be
                        // shorter than query.types, or empty.
                        when (it) {
                            is SearchQuery.User -> From
                            is SearchQuery.Contains -> Contains
                            else -> null
                        }
                    }
                }
            }
        }

        abstract val value: String

        override fun toString(): String {
            return value
        }

        object Contains: Field() {
            override val value: String = "contains"
        }

        object From: Field() {
            override val value: String = "from"
        }
    }

    init {
        properties.apply {
            put("Scope", scope.value)
            // With no fields the key is left out entirely rather than sent as an empty array.
            if (fields.isNotEmpty()) {
                put("Fields", JSONArray(fields.map { it.value }))
            }
        }
    }
}
