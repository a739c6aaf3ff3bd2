/*
 * Models the rows of the search header: titles given as string resources, plus keyword and user
 * suggestions that each have a typed query form and an empty hint form. Each suggestion family
 * fixes one icon for all of its members. The forms that need formatting build their text from
 * Resources and parse it as compact HTML.
 */
package com.nordetia.android.legacy.inbox.filter.view.recentsearch.recyclerview.header

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.nordetia.android.R

sealed class SuggestionViewState {
    data class Title(@StringRes val title: Int) : SuggestionViewState()
    sealed class Suggestion : SuggestionViewState() {
        abstract val icon: Int

        sealed class UserQuery : Suggestion() {
            override val icon: Int = R.drawable.ic_user_filled

            data class Query(val query: String, val isMultiWord: Boolean) : UserQuery() {
                fun getTitle(resources: Resources): CharSequence {
                    // The multi-word flag only chooses between two format resources, and both
                    // receive the query as their argument.
                    val rawHtml = if (isMultiWord) {
                        resources.getString(R.string.search_user_with_query_multiple, query)
                    } else {
                        resources.getString(R.string.search_user_with_query, query)
                    }
                    return HtmlCompat.fromHtml(rawHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
            }
            object EmptyQuery : UserQuery() {
                /**
                 * This is a string resource id rather than text, so the adapter hands it to the
                 * holder without any formatting.
                 */
                @StringRes
                val title = R.string.search_user_hint
            }
        }

        sealed class KeywordQuery : Suggestion() {
            override val icon: Int = R.drawable.ic_search
            data class Query(val keyword: String): KeywordQuery()
            object EmptyQuery: KeywordQuery() {
                fun getTitle(resources: Resources): CharSequence {
                    val rawHtml = resources.getString(R.string.search_contains_hint)
                    return HtmlCompat.fromHtml(rawHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
            }
        }
    }
}
