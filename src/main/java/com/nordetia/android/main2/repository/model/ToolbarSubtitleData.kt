/*
 * A toolbar subtitle, given either as a ready string or as a string resource id. Each form has an
 * optional icon that defaults to null.
 */
package com.nordetia.android.main2.repository.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ToolbarSubtitleData {

    data class SubtitleData(
        val subTitle: String, @DrawableRes val subTitleIconResId: Int? = null
    ) : ToolbarSubtitleData()

    data class SubtitleResourceData(
        @StringRes val subTitleResId: Int, @DrawableRes val subTitleIconResId: Int? = null
    )  : ToolbarSubtitleData()
}
