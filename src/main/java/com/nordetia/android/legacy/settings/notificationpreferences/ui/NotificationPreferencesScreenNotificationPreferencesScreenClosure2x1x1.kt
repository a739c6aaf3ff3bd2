/*
 * Wraps the activity section as a composable lambda that takes a LazyItemScope, so a lazy list can
 * hold it as one item. The constructor captures the section state and five callbacks, one for
 * nav-item clicks and four for toggles. Each time the list composes the item, invoke hands all of
 * them unchanged to ActivityPreferences. The fields are read-only, so new state reaches the screen
 * only through a new instance.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ActivitySectionState
import com.nordetia.android.legacy.settings.ui.NavItem

/** Lazy list item that shows the activity notification preferences. */
internal class NotificationPreferencesScreenNotificationPreferencesScreenClosure2x1x1(
    private val activityViewState: ActivitySectionState,
    private val onClickNavItem: (NavItem) -> Unit,
    private val onToggleApproval: (Boolean) -> Unit,
    private val onToggleComments: (Boolean) -> Unit,
    private val onToggleConversationMention: (Boolean) -> Unit,
    private val onToggleConversationComment: (Boolean) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The section state is passed on unchanged; ActivityPreferences decides what each unset toggle
     * shows.
     */
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // With makes the item scope the implicit receiver, so a composable declared as a
        // LazyItemScope extension resolves here.
        with(lazyItemScope) {
            ActivityPreferences(
                activitySection = activityViewState,
                onClickNavItem = onClickNavItem,
                onToggleApproval = onToggleApproval,
                onToggleComments = onToggleComments,
                onToggleConversationMention = onToggleConversationMention,
                onToggleConversationComment = onToggleConversationComment,
            )
        }
    }
}
