/*
 * Acts as the lazy list item for the messages section. It keeps the section state and the nav-item
 * click handler and, when composed within a LazyItemScope, passes both to MessagesPreferences.
 * Unlike the activity and publishing items, it takes no toggle callbacks.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.MessagesSectionState
import com.nordetia.android.legacy.settings.ui.NavItem

internal class NotificationPreferencesScreenNotificationPreferencesScreenClosure2x1x3(
    private val messagesViewState: MessagesSectionState,
    private val onClickNavItem: (NavItem) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        with(lazyItemScope) {
            // The messages state is passed through as is; this item never substitutes a default.
            MessagesPreferences(
                messagesSection = messagesViewState,
                onClickNavItem = onClickNavItem,
            )
        }
    }
}
