/*
 * Builds the avatar state from the sender profile's picture URL and a large network badge icon.
 */
package com.nordetia.android.reviews.common.ui.models

import com.nordetia.android.core.extension.appendAccessToken
import com.nordetia.android.core.extension.toMediaUri
import com.nordetia.android.reviews.data.models.ReviewDataModel

internal fun ReviewDataModel.toReviewAvatarState(accessToken: String?): ReviewAvatarState {
    val networkUrl = fromProfile?.profilePicture
    // A null or empty token uses toMediaUri; otherwise the token is appended, and a missing URL
    // gives a null uri.
    val uri =
        if (accessToken.isNullOrEmpty()) networkUrl.toMediaUri()
        else networkUrl?.appendAccessToken(accessToken)
    return ReviewAvatarState(uri, socialEnum.networkIconDrawableResLarge())
}
