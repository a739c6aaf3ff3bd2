/*
 * Holds a feature modal's image and text resource ids, plus callbacks for the call-to-action click
 * and for the modal being shown. Both callbacks default to no-ops.
 */
package com.nordetia.android.legacy.main2.featuremodal.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ModalData(
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val callToActionTitleResId: Int,
    val onClickCTA: () -> Unit = {},
    val onModalShown: () -> Unit = {},
)
