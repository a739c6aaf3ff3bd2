/*
 * Holds the single flag that decides the bulk-actions header's state.
 */
package com.nordetia.android.notificationcenter.ui.header

data class NotificationHeaderViewState(
    val hasNewItems: Boolean
)
