/*
 * View states for the rows of the message-type filter list: a social network header with its icon
 * and call-to-action text, a selectable message type row, or a divider.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.socialnetworks.Social

sealed class ReportFilterMessageTypeViewState {
    class SocialNetworkViewState(
        val socialNetwork: Social,
        @StringRes
        val title: Int,
        @DrawableRes
        val icon: Int,
        @StringRes
        val ctaTitle: Int
    ) : ReportFilterMessageTypeViewState()

    class MessageTypeViewState(
        val type: InboxType,
        @StringRes
        val title: Int,
        val isSelected: Boolean
    ) : ReportFilterMessageTypeViewState()

    /**
     * Divider has no data, so a single shared instance serves every separator row.
     */
    object Divider : ReportFilterMessageTypeViewState()
}
