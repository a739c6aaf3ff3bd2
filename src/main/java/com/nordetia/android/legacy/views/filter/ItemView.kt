/*
 * List-row contract: title and subtitle set from a string resource or text (the subtitle text may
 * be null), their colors, the subtitle line limit, icon hiding, inactive and enabled states, and
 * the title's start offset.
 */
package com.nordetia.android.legacy.views.filter

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

interface ItemView {
    val titleStart: Float
    fun setTitleTextColor(@ColorInt textColor: Int)
    fun setSubtitleTextColor(@ColorInt textColor: Int)
    fun setTitle(@StringRes stringResId: Int)
    fun setTitle(title: String)
    fun setSubTitle(@StringRes stringResId: Int)
    fun setSubTitle(subTitle: String?)
    fun setIconInvisible()
    fun setInactive(isInactive: Boolean)
    fun setEnabled(enabled: Boolean)
    fun setSubtitleMaxLines(max:Int)
}
