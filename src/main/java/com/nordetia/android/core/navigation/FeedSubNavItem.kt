/*
 * Models feed sub-navigation entries, one per supported social network plus one for RSS, and maps
 * them to and from string keys. A key is the feeds_ prefix plus the network's apiKey, or feeds_rss
 * for RSS. isFeedsKey tests a key and getFeedNavItem rebuilds the item, throwing on anything else.
 */
package com.nordetia.android.core.navigation

import com.nordetia.android.R
import com.nordetia.android.legacy.socialnetworks.SocialEnum

sealed class FeedSubNavItem {

    abstract val key: String
    abstract val titleResId: Int
    abstract val toolbarTitleResId: Int
    open val filterTitleResId = R.string.filters

    data class NetworkNavItem(
        val social: SocialEnum,
        override val key: String = getKeyFor(social)) : FeedSubNavItem() {
        override val titleResId = if (social == SocialEnum.INSTAGRAM) R.string.instagram_hashtags else social.displayNameStringRes()
        /**
         * Every network other than Instagram gets the twitter_feeds toolbar title.
         */
        override val toolbarTitleResId = if (social == SocialEnum.INSTAGRAM) R.string.instagram_feeds else R.string.twitter_feeds
    }

    data class RssNavItem(
        override val key: String = KEY_RSS,
        override val titleResId: Int = R.string.rss_reader,
        override val toolbarTitleResId: Int = R.string.rss_feeds) : FeedSubNavItem()

    companion object {

        private const val KEY_PREFIX = "feeds_"
        const val KEY_RSS = "${KEY_PREFIX}rss"

        @JvmStatic
        fun isFeedsKey(key: String): Boolean =
            key == KEY_RSS ||
            (key.startsWith(KEY_PREFIX) && SocialEnum.from(key.substringAfter("_")) != SocialEnum.UNSUPPORTED)

        @JvmStatic
        fun getFeedNavItem(key: String): FeedSubNavItem = when {
            // RSS is matched before the prefix branch, since its key also starts with feeds_.
            key == KEY_RSS -> RssNavItem()
            // substringAfter cuts at the first underscore, the one in the prefix, so feeds_a_b
            // yields a_b.
            key.startsWith(KEY_PREFIX) -> key.substringAfter("_")
                .takeIf { SocialEnum.from(it) != SocialEnum.UNSUPPORTED }
                ?.let { NetworkNavItem(SocialEnum.from(it)) }
                ?: throw IllegalArgumentException("Invalid social network found for key: $key and socialKey: ${key.substringAfter("_")}")
            else -> throw IllegalArgumentException("Invalid feed key provided: $key")
        }

        @JvmStatic
        fun getKeyFor(social: SocialEnum) = "${KEY_PREFIX}${social.apiKey}"
    }
}
