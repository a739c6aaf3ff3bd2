/*
 * Declares the data a chip needs: label, click callback, optional avatar and close icons.
 */
package com.nordetia.android.legacy.views.chip

interface ChipData {

    val title: String
    val onClick: () -> Unit
    val avatarIconResId: Int?
    val closeIconResId: Int?
    val showAvatarIcon: Boolean
    val showCloseIcon: Boolean
    val onClickCloseIcon: () -> Unit

}
