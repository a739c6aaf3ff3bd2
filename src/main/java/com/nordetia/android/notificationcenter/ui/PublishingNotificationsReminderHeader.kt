/*
 * Defines the reminder header item for the publishing list, a lazy item body that draws
 * ReminderHeaderCell.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.nordetia.android.notificationcenter.ui.component.ReminderHeaderCell

internal val PublishingNotificationsReminderHeader: @Composable (LazyItemScope.() -> Unit) =
    @Composable {
        // The item scope receiver is not used.
        ReminderHeaderCell()
    }
