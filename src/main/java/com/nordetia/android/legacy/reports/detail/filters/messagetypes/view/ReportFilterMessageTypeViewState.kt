package com.nordetia.android.legacy.reports.detail.filters.messagetypes.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * Represents either a [MessageType] item in the [ReportFilterMessageTypesViewModel],
 * a [SocialEnum] item that the [MessageType] belongs to, or a divider between them.
 */
@Deprecated("Should be replaced with Jetpack Compose.")
sealed class ReportFilterMessageTypeViewState {

    /**
     * One selectable message type row; isSelected drives its checked state and is fixed for this
     * instance, so a toggle needs a new view state.
     */
    class MessageTypeViewState(
        val type: MessageType,
        @StringRes val title: Int,
        val isSelected: Boolean
    ) : ReportFilterMessageTypeViewState()

    /**
     * Header row for a network's message types; ctaTitle labels the bulk action the adapter hands
     * to onBulkClick.
     */
    class SocialNetworkViewState(
        val socialNetwork: SocialEnum,
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        @StringRes val ctaTitle: Int
    ) : ReportFilterMessageTypeViewState()

    /** Item to represent a divider line. */
    object Divider : ReportFilterMessageTypeViewState()
}
