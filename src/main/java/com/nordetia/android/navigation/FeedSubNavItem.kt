/*
 * Turns string keys into feed navigation items and back. "feeds_rss" maps to RssNavItem, and
 * "feeds_<x>" maps to NetworkNavItem when Social.get(x) is not UNKNOWN. isFeedsKey tests a key
 * without throwing, while getFeedNavItem throws IllegalArgumentException for the same bad input.
 * getKeyFor builds the key a NetworkNavItem uses by default.
 */
package com.nordetia.android.navigation

import com.nordetia.android.R
import com.nordetia.android.socialnetworks.Social

abstract class FeedSubNavItem private constructor() {

    companion object {
        private const val KEY_PREFIX = "feeds_"
        const val KEY_RSS = KEY_PREFIX + "rss"

        @JvmStatic
        fun isFeedsKey(key: String): Boolean {
            // substringAfter("_") splits at the first underscore, so "feeds_a_b" looks up "a_b".
            return key == KEY_RSS ||
                (key.startsWith(KEY_PREFIX) && (Social.get(key.substringAfter("_")) != Social.UNKNOWN))
        }

        @JvmStatic
        fun getFeedNavItem(key: String): FeedSubNavItem {
            return when {
                key == KEY_RSS -> RssNavItem()

                // Keys without the prefix are rejected, so a bare "rss" throws here.
                !key.startsWith(KEY_PREFIX) -> throw IllegalArgumentException("Invalid feed key provided: $key")

                else -> {
                    // For "feeds_x" this gives "x". A key with no underscore cannot reach this
                    // line, because the prefix check above needs one.
                    val socialKey = key.substringAfter("_")

                    when (val social = Social.get(socialKey)) {
                        Social.UNKNOWN -> throw IllegalArgumentException(
                            "Invalid social network found for key: $key and socialKey: $socialKey"
                        )

                        else -> NetworkNavItem(social)
                    }
                }
            }
        }

        @JvmStatic
        fun getKeyFor(social: Social) = KEY_PREFIX + social.value
    }

    data class RssNavItem(
        override val key: String = KEY_RSS,
        override val titleResId: Int = R.string.rss_reader,
        override val toolbarTitleResId: Int = R.string.rss_feeds
    ) : FeedSubNavItem()

    /**
     * key defaults to the one built from social but can be overridden. Because this is a data
     * class, equality includes both values.
     */
    data class NetworkNavItem(
        val social: Social,
        override val key: String = getKeyFor(social)
    ) : FeedSubNavItem() {
        /**
         * Instagram uses its hashtag title, and every other network uses its own display name.
         */
        override val titleResId: Int =
            if (social.isInstagram) R.string.instagram_hashtags else social.displayNameResId

        /**
         * Every network except Instagram gets the twitter_feeds toolbar title.
         */
        override val toolbarTitleResId: Int =
            when {
                social.isInstagram -> R.string.instagram_feeds
                else -> R.string.twitter_feeds
            }
    }

    abstract val key: String
    abstract val titleResId: Int
    abstract val toolbarTitleResId: Int

    /**
     * Neither subclass here overrides this, so both show R.string.filters.
     */
    open val filterTitleResId: Int = R.string.filters
}
