/*
 * Bundles the separate pieces of the reminder post detail screen into one immutable value, so a
 * screen can render them all together.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.dto

import com.nordetia.android.legacy.publishing.messagedetails.presentation.dto.PostMediaContentViewState

/**
 * Only the avatar and header states may be null, so rendering code must handle their absence; the
 * other four are always set. Equality compares all six fields.
 */
data class ViewState(
    val postMediaContentViewState: PostMediaContentViewState,
    val titleBarViewState: ReminderViewState.PostDetailViewState.TitleBarViewState,
    val profileAvatarViewState: ReminderViewState.PostDetailViewState.ProfileAvatarViewState?,
    val profileHeaderViewState: ReminderViewState.PostDetailViewState.ProfileHeaderViewState?,
    val dateBarViewState: ReminderViewState.PostDetailViewState.DateBarViewState,
    val footerViewState: ReminderViewState.PostDetailViewState.FooterViewState
)
