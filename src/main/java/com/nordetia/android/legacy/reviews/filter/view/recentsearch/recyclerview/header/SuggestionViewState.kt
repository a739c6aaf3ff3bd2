package com.nordetia.android.legacy.reviews.filter.view.recentsearch.recyclerview.header

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.text.HtmlCompat
import com.nordetia.android.R

/**
 * Represents a [SuggestionViewState]. A [SuggestionViewState] is required to implement
 * [equals] for the [HeaderViewStateItemCallback] to compute and respond to changes in the data.
 *
 * [SuggestionViewState] can be either a [Title] or a [Suggestion].
 */
sealed class SuggestionViewState {

    /**
     * Title for a suggestion section.
     *
     * Below the title item are suggestions (e.g. a title "you might want to search for this user" precedes a list
     * of matching users).
     */
    data class Title(
        @StringRes val title: Int,
    ) : SuggestionViewState()

    /**
     * All the different types of search suggestions.
     */
    sealed class Suggestion : SuggestionViewState() {
        /**
         * Suggestion that refers to a user.
         */
        sealed class UserQuery : Suggestion() {
            /**
             * Every user suggestion shows the same icon, whether empty or a real query.
             */
            override val icon = R.drawable.ic_user_filled

            /**
             * Empty user with no filter.
             */
            @VisibleForTesting
            object EmptyQuery : UserQuery() {
                @StringRes
                val title = R.string.search_user_hint
            }

            /**
             * Filter for particular user.
             */
            data class Query(
                val query: String,
                val isMultiWord: Boolean,
            ) : UserQuery() {

                /**
                 * The string resource is parsed as HTML, so markup in the template, for example
                 * bold around the query, is rendered as spans.
                 */
                fun getTitle(resources: Resources): CharSequence =
                    HtmlCompat.fromHtml(
                        when {
                            // The multi-word template is chosen only by the flag passed in; the
                            // query text itself is not inspected here.
                            isMultiWord -> resources.getString(R.string.search_user_with_query_multiple, query)
                            else -> resources.getString(R.string.search_user_with_query, query)
                        },
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
            }
        }

        sealed class KeywordQuery : Suggestion() {
            override val icon: Int = R.drawable.ic_search

            /**
             * Empty keyword with no filter.
             */
            @VisibleForTesting
            object EmptyQuery : KeywordQuery() {

                /**
                 * Parsed as HTML like the user title, so that both suggestion kinds render their
                 * hint markup the same way.
                 */
                fun getTitle(resources: Resources): CharSequence =
                    HtmlCompat.fromHtml(
                        resources.getString(R.string.search_contains_hint),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
            }

            /**
             * Filter for particular keyword.
             */
            @VisibleForTesting
            data class Query(val keyword: String) : KeywordQuery()
        }

        /**
         * Each suggestion subtype must supply an icon, and the adapter binds it before the title.
         */
        @get:DrawableRes
        abstract val icon: Int
    }
}
