/*
 * Converts one notification entity into the view state for a collaboration row. It picks an icon
 * from the comment flag and a text colour from the review flags, and bolds the author name. It
 * resolves the group name from the global data and formats the creation date through the view
 * model's text formatter.
 */
package com.nordetia.android.notificationcenter.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.nordetia.android.R
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.collaboration.CollaborationNotificationViewState

internal class NotificationsViewModelGetCollaborationNotificationsViewStateLiveDataDataSourceClosure1x1(
    private val globalData: GlobalData,
    private val viewModel: NotificationsViewModel
) :
    Function1<NotificationEntity, CollaborationNotificationViewState> {
    override fun invoke(entity: NotificationEntity): CollaborationNotificationViewState {
        val icon =
            if (entity.isComment) R.drawable.ic_engagements_filled else R.drawable.ic_approval_filled
        // Rejected is checked before approved, so an entity with both flags set is shown in red.
        val color = when {
            entity.isRejected -> R.color.red_800
            entity.isApproved -> R.color.green_800
            else -> R.color.neutral_800
        }

        val initialTitle = entity.title
        // Author name is shown in bold at the start of the title
        val title = entity.authorName?.let {
            val spannable = SpannableString(initialTitle)
            val span = StyleSpan(Typeface.BOLD)
            // Bolds characters 0 to the author name's length, so the title is expected to start
            // with that name; without an author the plain title is used.
            spannable.setSpan(span, 0, it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable
        } ?: initialTitle

        val groupId = entity.groupId
        val groupName =
            if (globalData.currentGroup.id != null && globalData.currentGroup.id == groupId) {
                globalData.currentGroup.name!!
            } else {
                globalData.groupList.firstOrNull { it.id == groupId }?.name ?: ""
            }

        // Divides the millisecond timestamp by 1000, so the formatter receives seconds.
        val dateString =
            viewModel.textFormatter.formatMessageDate(entity.createdAtInMillies / 1000, false)

        return CollaborationNotificationViewState(
            entity = entity,
            avatarUrl = entity.avatarUrl,
            iconDrawableId = icon,
            textColor = color,
            title = title,
            groupName = groupName,
            dateString = dateString
        )
    }

}
