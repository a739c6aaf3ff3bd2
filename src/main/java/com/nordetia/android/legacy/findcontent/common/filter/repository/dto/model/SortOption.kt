/*
 * Defines the sort choices for content search. Each choice pairs a key used to store or restore
 * the selection, a value sent to the API, and a string resource for its label. Callers rebuild an
 * option from a saved key through get, then read apiValue for requests and titleResId for display.
 */
package com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model

import androidx.annotation.StringRes
import com.nordetia.android.R

private const val KEY_DATE = "date"
private const val KEY_POPULARITY = "popularity"
private const val KEY_RELEVANCE = "relevance"

/**
 * These hold the same text as the keys but are separate constants, so the wire value can change
 * without touching stored keys.
 */
private const val API_VALUE_DATE = "date"
private const val API_VALUE_POPULARITY = "popularity"
private const val API_VALUE_RELEVANCE = "relevance"

sealed class SortOption {

    abstract val key: String
    abstract val apiValue: String
    @get:StringRes abstract val titleResId: Int

    data class Popularity(
        override val key: String = KEY_POPULARITY,
        override val apiValue: String = API_VALUE_POPULARITY,
        override val titleResId: Int = R.string.most_popular
    ) : SortOption()

    data class Date(
        override val key: String = KEY_DATE,
        override val apiValue: String = API_VALUE_DATE,
        @StringRes override val titleResId: Int = R.string.most_recent
    ) : SortOption()

    data class Relevance(
        override val key: String = KEY_RELEVANCE,
        override val apiValue: String = API_VALUE_RELEVANCE,
        @StringRes override val titleResId: Int = R.string.most_relevant
    ) : SortOption()

    companion object {
        // Unknown keys fall back to sorting by date.
        @JvmStatic
        fun get(key: String): SortOption {
            // Matching is exact and case-sensitive, so "Popularity" or an empty key yields Date().
            // A result is always returned, never null.
            return when (key) {
                KEY_POPULARITY -> Popularity()
                KEY_RELEVANCE -> Relevance()
                else -> Date()
            }
        }
    }
}
