/*
 * Avatar data for a message cell: optional image URI and required badge resource.
 */
package com.nordetia.android.reviews.ui

import android.net.Uri

data class ReviewsMessageCellAvatarUiState(
    val avatarUri: Uri? = null,
    val badgeImageRes: Int
)
