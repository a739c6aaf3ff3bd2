package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.nordetia.android.legacy.data.Source
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.PostType
import com.nordetia.android.legacy.publishing.reminder.messagedetail.data.dto.Action

/**
 * Representation of the reminder view states.
 */
sealed class ReminderViewState {

    /**
     * Empty view state.
     */
    object Empty : ReminderViewState()

    /**
     * Specific view states for the post detail.
     */
    sealed class PostDetailViewState : ReminderViewState() {

        /**
         * View state for the header profile details.
         *
         * @property avatarSourceUrl the source URL for the avatar.
         * @property displayName the name of the profile to display.
         * @property networkIconResourceId the network icon resource ID.
         */
        data class ProfileAvatarViewState(
            val avatarSourceUrl: Source,
            val displayName: String,
            val networkIconResourceId: Int
        ) : PostDetailViewState()

        /**
         * View state for the profile header (name and handle information).
         *
         * @property displayName the display name of the account.
         * @property handle the handle of the account.
         */
        data class ProfileHeaderViewState(
            val displayName: String,
            val handle: String
        ) : PostDetailViewState()

        /**
         * View state for the date bar.
         *
         * @property dateTime the date and time text label to display.
         */
        data class DateBarViewState(
            val dateTime: String
        ) : PostDetailViewState()

        /**
         * View state for the footer actions.
         */
        data class FooterViewState(
            val completeButtonSelected: Boolean,
            val completeButtonVisibility: Int,
            val deleteButtonVisibility: Int,
            val shareButtonEnabled: Boolean,
            val updateAction: Action?,
            val deleteAction: Action?,
            val resendAction: Action?,
            val postType: PostType?,
        ) : PostDetailViewState()

        /**
         * View state for the title bar.
         *
         * @property title the title bar string.
         */
        data class TitleBarViewState(
            @StringRes val title: Int
        )
    }

    /**
     * The view state for showing the dialog fragment.
     */
    class HelpDialogViewState(
        @LayoutRes val layoutRes: Int,
        val shouldSkipPublishingInstructions: Boolean
    ) : ReminderViewState()
}
