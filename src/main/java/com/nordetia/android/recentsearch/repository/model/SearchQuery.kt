/*
 * Models a recent search as one of four query kinds, each holding its text and the analytics
 * source it came from. The companion's from sorts raw input into User or Keyword by its leading
 * prefix, while Contains and Advance are built directly. User and Contains rewrite their value
 * into qualifier:(value) form on every read. Advance works out its sub-queries once, at
 * construction, with the start-or-after-space qualifier checks.
 */
package com.nordetia.android.recentsearch.repository.model

import com.nordetia.android.analytics.common.SearchEvent

/**
 * Because the class is sealed, the when in updateAnalyticsSource covers every subclass without an
 * else, so a new subclass needs its own branch there.
 */
sealed class SearchQuery {
    abstract val query: String

    abstract val analyticsSource: SearchEvent.Type

    data class Keyword(override val query: String, override val analyticsSource: SearchEvent.Type) : SearchQuery()

    /**
     * Equality compares rawQuery rather than the normalized query, so User("from:bob") and
     * User("from:(bob)") are unequal though both report from:(bob).
     */
    data class User(
        private val rawQuery: String,
        override val analyticsSource: SearchEvent.Type
    ) : SearchQuery() {
        override val query: String
            get() {
                // The split happens at the first colon only, so from:a:b gives the qualifier from
                // and the value a:b, which yields from:(a:b).
                val qualifier = rawQuery.substringBefore(':')
                val rawQualifierValue = rawQuery.substringAfter(':')
                // A value counts as wrapped only if it has both parentheses, so from:(bob becomes
                // from:((bob).
                val qualifierValue = if (rawQualifierValue.startsWith('(') && rawQualifierValue.endsWith(')')) rawQuery else "$qualifier:($rawQualifierValue)"
                return qualifierValue
            }

        /**
         * Return the user query value (without duplicate wraps)
         *
         * Example:
         *
         * ```
         * from:someone
         * ```
         * ///////////
         * query: from:(someone)
         * userValue: someone
         *
         * ```
         * from:(some user)
         * ```
         * ///////////
         * query: from:(some user)
         * userValue: some user
         *
         */
        val userValue: String
            get() = query.substringAfter(':').removeSurrounding("(", ")")
    }

    data class Contains(
        private val rawQuery: String,
        override val analyticsSource: SearchEvent.Type
    ) : SearchQuery() {
        override val query: String
            get() {
                // This is the same normalization as User.query and is recomputed on each read, so
                // contains:a b yields contains:(a b).
                val qualifier = rawQuery.substringBefore(':')
                val rawContainsValue = rawQuery.substringAfter(':')
                val containsValue = if (rawContainsValue.startsWith('(') && rawContainsValue.endsWith(')')) {
                    rawQuery
                } else {
                    "$qualifier:($rawContainsValue)"
                }
                return containsValue
            }

        /**
         * Return the contains query value (without duplicate wraps)
         *
         * Example:
         *
         * ```
         * contains:tweets
         * ```
         * ///////
         * query: contains:(tweets)
         * containsValue: tweets
         *
         * ```
         * contains:(I have secrets)
         * ```
         * ///////
         * query: contains:(I have secrets)
         * containsValue: I have secrets
         *
         */
        val containsValue: String
            get() = query.substringAfter(':').removeSurrounding("(", ")")
    }

    data class Advance(override val query: String, override val analyticsSource: SearchEvent.Type) :
        SearchQuery() {
        /**
         * Return the set of available search query types within this Advanced Search Query
         *
         * Example:
         *
         * ```
         * de:someone contient:requests
         * ```
         * Returns a set of following types:
         * - [Contains]
         * - [User]
         */
        val types: Set<SearchQuery> = mutableSetOf<SearchQuery>().also {
            // The set is filled once, when the instance is created, and Contains is checked first.
            // For de:x contient:y it holds one Contains and one User, each given the whole query
            // and the same source, and it stays empty if neither qualifier appears.
            if (hasContainsQualifier(query)) it += Contains(query, analyticsSource)
            if (hasUserQualifier(query)) it += User(query, analyticsSource)
        }
    }

    /**
     * Update the [SearchQuery.analyticsSource]
     */
    fun updateAnalyticsSource(source: SearchEvent.Type) = when (this) {
        is Keyword -> copy(analyticsSource = source)
        is Contains -> copy(analyticsSource = source)
        is User -> copy(analyticsSource = source)
        is Advance -> copy(analyticsSource = source)
    }
    companion object {
        /**
         * Matching with these sets is case-sensitive and needs the colon, so From:x and from x are
         * not qualifiers.
         */
        val CONTAINS_SEARCH_PREFIX = setOf("contains:", "contient:", "contiene:", "contém:")
        val USER_SEARCH_PREFIXES = setOf("from:", "de:", "da:", "desde:")

        @JvmStatic
        @JvmOverloads
        fun from(query: String, analyticsSource: SearchEvent.Type = SearchEvent.Type.Recent): SearchQuery? {
            // Empty input gives null. Only a leading user prefix gives User, so contains:x and
            // cats from:bob both become Keyword.
            return if (query.isEmpty()) null else if (isUserQueryPrefix(query)) User(
                query,
                analyticsSource
            ) else Keyword(query, analyticsSource)
        }

        @JvmStatic
        private fun isContainsQueryPrefix(query: String): Boolean {
            return CONTAINS_SEARCH_PREFIX.any { query.startsWith(prefix = it) }
        }

        @JvmStatic
        private fun isUserQueryPrefix(query: String): Boolean {
            return USER_SEARCH_PREFIXES.any { query.startsWith(prefix = it) }
        }

        private fun isAdvanceQuery(query: String): Boolean = hasUserQualifier(query) && hasContainsQualifier(query)

        /**
         * A qualifier counts at the very start or right after a space, so cats from:bob matches
         * but cats-from:bob does not; hasContainsQualifier follows the same rule.
         */
        private fun hasUserQualifier(query: String) = USER_SEARCH_PREFIXES.any { query.startsWith(it) || query.contains(" $it") }

        private fun hasContainsQualifier(query: String) = CONTAINS_SEARCH_PREFIX.any { query.startsWith(it) || query.contains(" $it") }
    }
}
