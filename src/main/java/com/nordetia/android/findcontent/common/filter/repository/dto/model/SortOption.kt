/*
 * Models the sort choices for content search. Each subclass pairs a stored key, a value sent to
 * the API and a string resource for its label. get turns a saved key back into an instance.
 */
package com.nordetia.android.findcontent.common.filter.repository.dto.model

import androidx.annotation.StringRes
import com.nordetia.android.R

/**
 * Key and API value hold the same strings but are separate constants, so the stored key and the
 * request value can differ.
 */
private const val KEY_RELEVANCE = "relevance"
private const val API_VALUE_RELEVANCE= "relevance"
private const val KEY_POPULARITY = "popularity"
private const val API_VALUE_POPULARITY = "popularity"
private const val KEY_DATE = "date"
private const val API_VALUE_DATE = "date"

sealed class SortOption {
    abstract val key: String
    abstract val apiValue: String
    @StringRes abstract val titleResId: Int

    data class Relevance(override val key: String = KEY_RELEVANCE,
                         override val apiValue: String = API_VALUE_RELEVANCE,
                         @StringRes override val titleResId: Int = R.string.most_relevant) : SortOption()

    data class Popularity(override val key: String = KEY_POPULARITY,
                          override val apiValue: String = API_VALUE_POPULARITY,
                          @StringRes override val titleResId: Int = R.string.most_popular) : SortOption()

    data class Date(override val key: String = KEY_DATE,
                    override val apiValue: String = API_VALUE_DATE,
                    @StringRes override val titleResId: Int = R.string.most_recent) : SortOption()

    companion object {
        @JvmStatic
        fun get(key: String): SortOption {
            // Matching is exact and case-sensitive, so get never throws: "popularity" gives
            // Popularity(), while "Popularity", an empty or an unknown key all give Date().
            return when(key) {
                KEY_POPULARITY -> Popularity()
                KEY_RELEVANCE -> Relevance()
                // Default to date
                else -> Date()
            }
        }
    }
}
