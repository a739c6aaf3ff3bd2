/*
 * Models the rows of the search suggestion header: a title row and two suggestion kinds, keyword
 * and user. Each kind has a placeholder EmptyQuery object and a Query data class. Each kind fixes
 * its icon through a constructor default, and the variants that build text read it from string
 * resources parsed as HTML.
 */
package com.nordetia.android.inbox.filter.view.recentsearch.recyclerview.header

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.nordetia.android.R

sealed class SuggestionViewState {

    data class Title(
        @StringRes val title: Int
    ) : SuggestionViewState()

    sealed class Suggestion : SuggestionViewState() {

        @get:DrawableRes
        abstract val icon: Int

        /**
         * No subclass passes an icon, so every keyword row shows the search drawable; UserQuery
         * does the same with the user drawable.
         */
        sealed class KeywordQuery(
            @DrawableRes
            override val icon: Int = R.drawable.fa_5_mobile_24_px_search
        ) : Suggestion() {
            object EmptyQuery : KeywordQuery() {
                /**
                 * The hint string is parsed as HTML in compact mode, so any markup in the resource
                 * is rendered rather than shown as text.
                 */
                fun getTitle(resources: Resources): CharSequence {
                    return HtmlCompat.fromHtml(
                        resources.getString(R.string.search_contains_hint),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
            }

            data class Query(val keyword: String) : KeywordQuery()
        }

        sealed class UserQuery(
            @DrawableRes
            override val icon: Int = R.drawable.fa_5_mobile_24_px_user
        ) : Suggestion() {
            object EmptyQuery : UserQuery() {
                @StringRes
                val title: Int = R.string.search_user_hint
            }

            data class Query(val query: String, val isMultiWord: Boolean) : UserQuery() {
                /**
                 * Picks the multi-word or single-word string by isMultiWord and fills in query
                 * before the HTML parse, so the query text passes through the parser too.
                 */
                fun getTitle(resources: Resources): CharSequence {
                    return HtmlCompat.fromHtml(
                        if (isMultiWord) {
                            resources.getString(R.string.search_user_with_query_multiple, query)
                        } else {
                            resources.getString(R.string.search_user_with_query, query)
                        },
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
            }
        }
    }

}
