/*
 * Lists the networks a mention can belong to, each with an icon resource.
 */
package com.nordetia.android.legacy.compose.mention.model.dao

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.nordetia.android.R

/**
 * Every network listed here shares the default neutral colour, because none passes its own colour.
 */
sealed class MentionableFilterType(
    @DrawableRes
    val iconResourceId: Int,
    @ColorRes val colorResourceId: Int = R.color.neutral_800
) {
    object Facebook : MentionableFilterType(R.drawable.ic_facebook_circle)
    object Instagram : MentionableFilterType(R.drawable.ic_instagram_circle)
    object LinkedIn : MentionableFilterType(R.drawable.ic_linkedin_circle)
    object X : MentionableFilterType(R.drawable.ic_network_x_legacy)
}
