/*
 * Derives the optional reply bar state for a reply data model, packaged as a suspending function
 * over a coroutine scope. The permission helper is passed in by the caller rather than read from
 * the view model.
 */
package com.nordetia.android.reviews.details.ui

import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.designsystem.pattern.replyBar.model.ReplyBarState
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.details.ui.models.toReviewDetailsReplyBarState

import kotlinx.coroutines.CoroutineScope

/** Builds the reply bar state for the focused reply. */
internal class ReviewReplyDetailsViewModelFetchFocusedReplyReplyBarStateClosure1x1(
    private val model: ReviewDataModel,
    private val viewModel: ReviewReplyDetailsViewModel,
    private val permissionsHelper: PermissionHelper,
) : suspend (CoroutineScope) -> ReplyBarState? {
    override suspend fun invoke(scope: CoroutineScope): ReplyBarState? {
        // The photo picker counts as executed whenever the view model currently holds any media
        // picker item. The saved-replies flag comes from the supplied helper.
        return model.toReviewDetailsReplyBarState(
            hasPhotoPickerExecuted = viewModel.mediaPickerItem != null,
            hasSavedRepliesPermissions = permissionsHelper.hasSavedRepliesPermissions(),
        )
    }
}
