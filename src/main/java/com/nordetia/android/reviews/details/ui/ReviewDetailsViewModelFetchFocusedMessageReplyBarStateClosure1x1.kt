/*
 * Computes the reply bar state for a review model as a suspend function over a coroutine scope;
 * the result type allows null.
 */
package com.nordetia.android.reviews.details.ui

import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.designsystem.pattern.replyBar.model.ReplyBarState
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.details.ui.models.toReviewDetailsReplyBarState

import kotlinx.coroutines.CoroutineScope

internal class ReviewDetailsViewModelFetchFocusedMessageReplyBarStateClosure1x1(
    private val model: ReviewDataModel,
    private val viewModel: ReviewDetailsViewModel,
    private val permissionsHelper: PermissionHelper
) : suspend (CoroutineScope) -> ReplyBarState? {
    /**
     * The photo-picker flag is true whenever the view model holds a media picker item at call
     * time; the saved-replies flag is read from the permission helper on each call.
     */
    override suspend fun invoke(scope: CoroutineScope): ReplyBarState? = model.toReviewDetailsReplyBarState(
        hasPhotoPickerExecuted = viewModel.mediaPickerItem != null,
        hasSavedRepliesPermissions = permissionsHelper.hasSavedRepliesPermissions()
    )
}
