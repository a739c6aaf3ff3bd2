/*
 * Pairs each recommendation kind with its string value, a label string resource and an icon
 * drawable.
 */
package com.nordetia.android.legacy.util.fbrating

import com.nordetia.android.R

enum class FbRecommendation(val value: String, val resId: Int, val iconId: Int) {
    POSITIVE("positive", R.string.recommends, R.drawable.ic_recommends_filled),
    NEGATIVE("negative", R.string.does_not_recommend_caps, R.drawable.ic_recommends_filled);
}
