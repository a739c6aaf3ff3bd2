/*
 * Models a saved brand keyword that belongs to a customer and a group, tagged with a Type that
 * links it to a social network and to a UI title and icon. Type.get turns a stored key string back
 * into a Type. getSocial and isValid let callers route or filter keywords by that Type.
 */
package com.nordetia.android.legacy.data.repository.group.keyword.db.model

import com.nordetia.android.R
import com.nordetia.android.legacy.socialnetworks.SocialEnum

data class BrandKeywordEntity(
    val id: Int,
    val customerId: Int,
    val groupId: Int,
    val name: String,
    val keyword: String,
    val location: String? = null,
    val type: Type
) {

    enum class Type(val key: String, val titleResId: Int, val iconResId: Int) {
        X_BRAND("twitter_brand", R.string.x_keywords_capitalized, R.drawable.ic_search),
        INSTAGRAM_HASHTAG("instagram_hashtag", R.string.instagram_tags_capitalized, R.drawable.ic_hashtag_filled),
        /**
         * Uses the same title and icon as INSTAGRAM_HASHTAG, so the two differ only by key.
         */
        INSTAGRAM_FEEDS_HASHTAG("instagram_feeds_hashtag", R.string.instagram_tags_capitalized, R.drawable.ic_hashtag_filled),
        UNKNOWN("unknown", R.string.unknown, R.drawable.ic_location_filled);

        fun getSocial(): SocialEnum {
            // The when is exhaustive with no else branch, so any new constant must be mapped here
            // before the code compiles.
            return when (this) {
                INSTAGRAM_HASHTAG,
                INSTAGRAM_FEEDS_HASHTAG -> SocialEnum.INSTAGRAM

                X_BRAND -> SocialEnum.X
                UNKNOWN -> SocialEnum.UNSUPPORTED
            }
        }

        val isValid: Boolean
            get() = this != UNKNOWN

        companion object {
            // Keys that match no known type map to UNKNOWN
            @JvmStatic
            fun get(key: String): Type {
                // Keys must match exactly and case matters, so "Twitter_brand" gives UNKNOWN,
                // whose isValid is false.
                return when (key) {
                    X_BRAND.key -> X_BRAND
                    INSTAGRAM_FEEDS_HASHTAG.key -> INSTAGRAM_FEEDS_HASHTAG
                    INSTAGRAM_HASHTAG.key -> INSTAGRAM_HASHTAG
                    else -> UNKNOWN
                }
            }
        }
    }
}
