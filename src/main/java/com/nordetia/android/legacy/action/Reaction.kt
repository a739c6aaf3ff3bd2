/*
 * Each reaction pairs a type string with the drawable that shows it.
 */
package com.nordetia.android.legacy.action

import androidx.annotation.DrawableRes
import com.nordetia.android.R

/**
 * X_LIKE and FB_LIKE share the type "LIKE", so type alone does not identify one entry.
 */
enum class Reaction(val type: String, @DrawableRes val resId: Int) {
    X_LIKE("LIKE", R.drawable.action_x_like),
    FB_LIKE("LIKE", R.drawable.action_facebook_like),
    FB_LOVE("LOVE", R.drawable.action_facebook_love),
    FB_HAHA("HAHA", R.drawable.action_facebook_haha),
    FB_WOW("WOW", R.drawable.action_facebook_wow),
    FB_SAD("SAD", R.drawable.action_facebook_sad),
    FB_ANGRY("ANGRY", R.drawable.action_facebook_angry),
    FB_NONE("", R.drawable.action_facebook_like) // empty reaction type
}
