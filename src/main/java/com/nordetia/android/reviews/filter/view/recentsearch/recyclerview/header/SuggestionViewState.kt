/*
 * Models each row of the search suggestion header: a title row holding a string resource id, and
 * suggestion rows for keyword or user searches, each either an empty placeholder or a query
 * carrying text. The adapter picks a layout by title versus suggestion and reads the icon and
 * title text from these states.
 */
package com.nordetia.android.reviews.filter.view.recentsearch.recyclerview.header

import android.content.res.Resources
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.core.text.HtmlCompat.fromHtml
import com.nordetia.android.R

sealed class SuggestionViewState {

    data class Title(
            val title: Int
    ) : SuggestionViewState()

    sealed class Suggestion : SuggestionViewState() {
        abstract val icon: Int

        sealed class KeywordQuery : Suggestion() {
            object EmptyQuery : KeywordQuery() {
                /**
                 * Resolves the hint string and parses it as HTML, so markup in the resource shows
                 * as styled text.
                 */
                fun getTitle(resources: Resources): CharSequence =
                        fromHtml(resources.getString(R.string.search_contains_hint), FROM_HTML_MODE_COMPACT)
            }

            data class Query(
                    val keyword: String
            ) : KeywordQuery()

            /**
             * Both keyword states share the search icon, just as both user states below share the
             * user icon.
             */
            override val icon: Int
                get() = R.drawable.fa_5_mobile_24_px_search
        }

        sealed class UserQuery : Suggestion() {
            data class Query(
                    val query: String,
                    val isMultiWord: Boolean
            ) : UserQuery() {
                /**
                 * Picks the multi-word string when isMultiWord is true, formats it with query,
                 * then parses the result as HTML; for example query "ann" with isMultiWord false
                 * fills the single-word string.
                 */
                fun getTitle(resources: Resources): CharSequence =
                        if (isMultiWord) {
                            resources.getString(R.string.search_user_with_query_multiple, query)
                        } else {
                            resources.getString(R.string.search_user_with_query, query)
                        }.let { fromHtml(it, FROM_HTML_MODE_COMPACT) }

            }

            object EmptyQuery : UserQuery() {

                /**
                 * A string resource id handed to the holder as is, with no HTML parsing, unlike
                 * the two getTitle results.
                 */
                val title = R.string.search_user_hint
            }

            override val icon: Int
                get() = R.drawable.fa_5_mobile_24_px_user
        }
    }
}
