/*
 * Pairs each rating direction with its string value and the label resource shown for it.
 */
package com.nordetia.android.util.fbrating

import androidx.annotation.StringRes
import com.nordetia.android.R

enum class FbRecommendation(val value: String, @StringRes val resId: Int) {
  POSITIVE("positive", R.string.recommends),
  NEGATIVE("negative", R.string.does_not_recommend_caps)
}
