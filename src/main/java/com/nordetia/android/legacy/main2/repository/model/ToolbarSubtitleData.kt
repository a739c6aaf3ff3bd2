/*
 * Describes a toolbar subtitle as either literal text or a string resource, each with an optional
 * drawable icon that defaults to null.
 */
package com.nordetia.android.legacy.main2.repository.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ToolbarSubtitleData {
    data class SubtitleData(val subTitle: String, @DrawableRes val subTitleIconResId: Int? = null) : ToolbarSubtitleData()
    data class SubtitleResourceData(@StringRes val subTitleResId: Int,
                                    @DrawableRes val subTitleIconResId: Int? = null) : ToolbarSubtitleData()
}
