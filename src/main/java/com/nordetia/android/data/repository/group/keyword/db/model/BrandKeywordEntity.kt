/*
 * Defines the Room row for one brand keyword and the enum for its kind, which also supplies a
 * title string, an icon and a social network. The type column holds the enum's key string, and
 * Type.get maps that string back to the enum.
 */
package com.nordetia.android.data.repository.group.keyword.db.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nordetia.android.R
import com.nordetia.android.socialnetworks.Social

@Entity(tableName = "brand_keywords")
data class BrandKeywordEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "customer_id") val customerId: Int,
    @ColumnInfo(name = "profileId") val groupId: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "location") val location: String? = null,
    @ColumnInfo(name = "type") val type: Type
) {

    enum class Type(val key: String, @StringRes val titleResId: Int, @DrawableRes val iconResId: Int) {

        /**
         * The two Instagram entries share the same title and icon, so only their key tells them
         * apart.
         */
        TWITTER_BRAND("twitter_brand", R.string.twitter_keywords_capitalized, R.drawable.icon_brand_key_reverse),
        INSTAGRAM_HASHTAG("instagram_hashtag", R.string.instagram_tags_capitalized, R.drawable.icon_hashtag_reverse),
        INSTAGRAM_FEEDS_HASHTAG("instagram_feeds_hashtag", R.string.instagram_tags_capitalized, R.drawable.icon_hashtag_reverse),
        UNKNOWN("unknown", R.string.unknown, R.drawable.keyword_pin);

        /**
         * Both Instagram kinds map to Social.INSTAGRAM, and UNKNOWN maps to Social.UNKNOWN.
         */
        val social: Social
            get() = when (this) {
                TWITTER_BRAND -> Social.TWITTER
                INSTAGRAM_HASHTAG -> Social.INSTAGRAM
                INSTAGRAM_FEEDS_HASHTAG -> Social.INSTAGRAM
                else -> Social.UNKNOWN
            }

        val isValid: Boolean
            get() = this != UNKNOWN

        companion object {
            @JvmStatic
            operator fun get(key: String) = when {
                key == TWITTER_BRAND.key -> TWITTER_BRAND
                key == INSTAGRAM_FEEDS_HASHTAG.key -> INSTAGRAM_FEEDS_HASHTAG
                key == INSTAGRAM_HASHTAG.key -> INSTAGRAM_HASHTAG
                else -> UNKNOWN
            }
        }
    }
}
