/*
 * Models search text as a sealed hierarchy. Keyword is plain text, User and Contains are qualifier
 * queries whose value is put in parentheses, and Advance collects the qualifier types found in one
 * query. The companion's from() sorts a raw string by its leading prefix and returns null on empty
 * input. updateAnalyticsSource copies any variant with a new source and keeps its text.
 */
package com.nordetia.android.legacy.recentsearch.repository.model

import com.nordetia.android.core.analytics.common.SearchEvent

sealed class SearchQuery {

    abstract val query: String
    abstract val analyticsSource: SearchEvent.Type

    data class Keyword(override val query: String, override val analyticsSource: SearchEvent.Type) : SearchQuery()
    data class User(private val rawQuery: String, override val analyticsSource: SearchEvent.Type) : SearchQuery() {
        // Wraps the value after the prefix in parentheses unless it already is
        override val query: String
            get() {
                val prefix = rawQuery.substringBefore(':')
                val value = rawQuery.substringAfter(':')
                // The split is at the first ':', so "from:bob" gives "from:(bob)", "from:a:b"
                // gives "from:(a:b)", and "from:(bob)" is returned unchanged.
                return if (value.startsWith('(') && value.endsWith(')')) {
                    rawQuery
                } else {
                    prefix + ":" + "(${value})"
                }
            }
        /**
         * The value after the first ':' of the wrapped query, without the parentheses, e.g. "bob".
         */
        val userValue: String
            get() = query.substringAfter(':').removeSurrounding("(", ")")
    }
    data class Contains(private val rawQuery: String, override val analyticsSource: SearchEvent.Type) : SearchQuery() {
        // Wraps the value after the prefix in parentheses unless it already is
        override val query: String
            get() {
                val prefix = rawQuery.substringBefore(':')
                val value = rawQuery.substringAfter(':')
                return if (value.startsWith('(') && value.endsWith(')')) {
                    rawQuery
                } else {
                    prefix + ":" + "(${value})"
                }
            }
        /**
         * Strips the prefix and the parentheses added by query, e.g. "contains:bob" gives "bob".
         */
        val containsValue: String
            get() = query.substringAfter(':').removeSurrounding("(", ")")
    }
    data class Advance(override val query: String, override val analyticsSource: SearchEvent.Type) : SearchQuery() {
        /**
         * Each entry is built from the whole query text, so the set holds zero, one or two
         * entries, at most one of each class.
         */
        val types: Set<SearchQuery> = buildSet {
            if (hasContainsQualifier(query)) {
                add(Contains(query, analyticsSource))
            }
            if (hasUserQualifier(query)) {
                add(User(query, analyticsSource))
            }
        }
    }

    fun updateAnalyticsSource(source: SearchEvent.Type): SearchQuery {
        // The when is exhaustive over the sealed subclasses, so a new subclass needs a branch
        // here; User and Contains keep their raw text through copy.
        return when (this) {
            is Advance -> this.copy(analyticsSource = source)
            is Contains -> this.copy(analyticsSource = source)
            is Keyword -> this.copy(analyticsSource = source)
            is User -> this.copy(analyticsSource = source)
        }
    }

    companion object {
        /**
         * Entries include the trailing colon and are matched case-sensitively.
         */
        val CONTAINS_SEARCH_PREFIX = setOf(
            "contains:", // English
            "contient:", // French
            "contiene:", // Spanish
            "contém:" // Portuguese
        )
        val USER_SEARCH_PREFIXES = setOf(
            "from:", // English
            "de:", // Spanish & French
            "da:", // Portuguese & Italian
            "desde:" // Spanish & Portuguese
        )

        @JvmStatic
        @JvmOverloads
        fun from(query: String, analyticsSource: SearchEvent.Type = SearchEvent.Type.Recent): SearchQuery? {
            // The empty check runs first, and a user prefix only counts at the very start, so
            // "contains:x" and "hi from:bob" both become Keyword.
            return when {
                query.isEmpty() -> null
                isUserQueryPrefix(query) -> User(query, analyticsSource)
                else -> Keyword(query, analyticsSource)
            }
        }

        @JvmStatic
        private fun isContainsQueryPrefix(query: String) = CONTAINS_SEARCH_PREFIX.any { query.startsWith(it) }
        @JvmStatic
        private fun isUserQueryPrefix(query: String) = USER_SEARCH_PREFIXES.any { query.startsWith(it) }

        private fun isAdvanceQuery(query: String) = hasUserQualifier(query) && hasContainsQualifier(query)
        /**
         * Matches a prefix at the start or after a space, so "hi from:bob" is true and
         * "hifrom:bob" is false.
         */
        private fun hasUserQualifier(query: String) = USER_SEARCH_PREFIXES.any { query.startsWith(it) || query.contains(" $it") }
        private fun hasContainsQualifier(query: String) = CONTAINS_SEARCH_PREFIX.any { query.startsWith(it) || query.contains(" $it") }
    }
}
