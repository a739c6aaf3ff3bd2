/*
 * Adds the news-and-updates row as one lazy list item. It passes the captured Boolean flag as
 * enabled and the captured callback as onToggle to SproutNewsAndUpdatesRow, with no change to
 * either.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class NotificationPreferencesScreenNotificationPreferencesScreenClosure2x1x4(
    private val sproutNewsAndUpdatesState: Boolean,
    private val onToggleSproutNewsAndUpdates: (Boolean) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        with(lazyItemScope) {
            SproutNewsAndUpdatesRow(
                enabled = sproutNewsAndUpdatesState,
                onToggle = onToggleSproutNewsAndUpdates,
            )
        }
    }
}
