/*
 * Describes each row of the recent-search list as a sealed hierarchy, which keeps the adapter's
 * when expressions exhaustive. It has single header and divider objects, plus recent-search rows
 * that pair a search query with a drawable icon.
 */
package com.nordetia.android.recentsearch

import android.content.res.Resources
import androidx.core.text.HtmlCompat
import com.nordetia.android.R
import com.nordetia.android.recentsearch.repository.model.SearchQuery

sealed class RecentSearchUIData {
    object Header : RecentSearchUIData() {
        val title: Int = R.string.recent_search
    }

    object Divider : RecentSearchUIData()

    sealed class RecentSearch : RecentSearchUIData() {
        abstract val icon: Int
        abstract val query: SearchQuery

        /**
         * Equality and hashCode use only the query, because icon is declared in the body and not
         * the constructor.
         */
        data class Keyword(override val query: SearchQuery.Keyword) : RecentSearch() {
            override val icon: Int = R.drawable.fa_5_mobile_24_px_search
        }

        data class User(override val query: SearchQuery.User) : RecentSearch() {
            override val icon: Int = R.drawable.fa_5_mobile_24_px_user

            /**
             * Fills the string resource with the user value, then parses the result as HTML in
             * compact mode, so markup in the resource becomes styled text.
             */
            fun getTitle(resources: Resources): CharSequence {
                val title = resources.getString(R.string.search_user_with_query, query.userValue)
                return HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }
    }
}
