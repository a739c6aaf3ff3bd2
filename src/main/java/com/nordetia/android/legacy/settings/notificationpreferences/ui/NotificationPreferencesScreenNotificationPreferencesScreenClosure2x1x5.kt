package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Adds the reset footer row as one lazy list item. The captured no-argument reset callback goes
 * straight through as the row's onClick.
 */
internal class NotificationPreferencesScreenNotificationPreferencesScreenClosure2x1x5(
    private val onResetDefaultSettings: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        with(lazyItemScope) {
            ResetFooterRow(onClick = onResetDefaultSettings)
        }
    }
}
