package com.nordetia.android.main2.featuremodal.model

/**
 * Data to populate a full-page feature modal
 *
 * @param onModalShown callback for when the feature modal has been shown to the user
 */
data class ModalData(
    val imageResId: Int,
    val titleResId: Int,
    val descriptionResId: Int,
    val callToActionTitleResId: Int,
    val onClickCTA: () -> Unit = {},
    val onModalShown: () -> Unit = {}
)
