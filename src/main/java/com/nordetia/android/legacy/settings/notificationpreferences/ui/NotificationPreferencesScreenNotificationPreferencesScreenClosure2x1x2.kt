/*
 * Holds the publishing section state, the nav-item click handler and two toggle callbacks. As a
 * LazyItemScope composable, it passes them all to PublishingPreferences when the lazy list
 * composes this item. The fields are read-only, so each new state needs a new instance.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.PublishingSectionState
import com.nordetia.android.legacy.settings.ui.NavItem

internal class NotificationPreferencesScreenNotificationPreferencesScreenClosure2x1x2(
    private val publishingViewState: PublishingSectionState,
    private val onClickNavItem: (NavItem) -> Unit,
    private val onFailedPostsToggled: (Boolean) -> Unit,
    private val onMobilePublishingToggled: (Boolean) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // The item scope becomes the implicit receiver for the call below.
        with(lazyItemScope) {
            PublishingPreferences(
                publishingSection = publishingViewState,
                onClickNavItem = onClickNavItem,
                onFailedPostsToggled = onFailedPostsToggled,
                onMobilePublishingToggled = onMobilePublishingToggled,
            )
        }
    }
}
