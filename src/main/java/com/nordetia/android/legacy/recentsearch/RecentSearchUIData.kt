/*
 * Models each row of the recent-search list: singleton Header and Divider objects, plus User and
 * Keyword rows that each carry a SearchQuery and a drawable icon.
 */
package com.nordetia.android.legacy.recentsearch

import android.content.res.Resources

import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT

import com.nordetia.android.R
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery

sealed class RecentSearchUIData {
    object Header : RecentSearchUIData() {
        val title: Int = R.string.recent_search
    }

    object Divider : RecentSearchUIData()

    sealed class RecentSearch : RecentSearchUIData() {
        data class User(override val query: SearchQuery.User) :
            RecentSearch() {
            override val icon: Int = R.drawable.ic_user_filled

            /**
             * Puts userValue into the search_user_with_query string, then parses the result as
             * HTML in compact mode, so markup in that string shows as styling.
             */
            fun getTitle(resources: Resources): CharSequence {
                val titleString =
                    resources.getString(R.string.search_user_with_query, query.userValue)
                return HtmlCompat.fromHtml(
                    titleString, FROM_HTML_MODE_COMPACT
                )
            }
        }

        data class Keyword(override val query: SearchQuery.Keyword) :
            RecentSearch() {
            override val icon: Int = R.drawable.ic_search
        }

        /**
         * Subclasses set this in their bodies, outside the constructor, so data-class equality
         * ignores it.
         */
        abstract val icon: Int

        abstract val query: SearchQuery
    }
}
