/*
 * Pairs each reaction type string with its action drawable. TW_LIKE and FB_LIKE both use "LIKE",
 * so only the constant tells them apart.
 */
package com.nordetia.android.action

import com.nordetia.android.R

enum class Reaction(val type: String, val resId: Int) {
    TW_LIKE("LIKE", R.drawable.action_twitter_like),
    FB_LIKE("LIKE", R.drawable.action_facebook_like),
    FB_LOVE("LOVE", R.drawable.action_facebook_love),
    FB_HAHA("HAHA", R.drawable.action_facebook_haha),
    FB_WOW("WOW", R.drawable.action_facebook_wow),
    FB_SAD("SAD", R.drawable.action_facebook_sad),
    FB_ANGRY("ANGRY", R.drawable.action_facebook_angry),
    FB_NONE("", R.drawable.action_facebook_like)
}
