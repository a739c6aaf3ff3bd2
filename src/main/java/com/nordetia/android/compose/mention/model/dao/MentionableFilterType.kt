/*
 * A sealed set of mention sources, each tied to an icon resource and a color resource. All four
 * subtypes pass only an icon, so they share the neutral default color.
 */
package com.nordetia.android.compose.mention.model.dao

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.nordetia.android.R

/**
 * Distinguishes the various filtering options.
 */
sealed class MentionableFilterType(@DrawableRes open val iconResourceId: Int,
                                   @ColorRes open val colorResourceId: Int = R.color.neutral_800) {
    /**
     * Each subtype is a singleton object, so a when over the type can be exhaustive without an
     * else branch.
     */
    object Twitter : MentionableFilterType(R.drawable.fa_5_mobile_24_px_twitter_square)
    object Facebook : MentionableFilterType(R.drawable.fa_5_mobile_24_px_facebook_official)
    object LinkedIn : MentionableFilterType(R.drawable.fa_5_mobile_24_px_linkedin)
    object Instagram : MentionableFilterType(R.drawable.fa_5_mobile_24_px_instagram)
}
