/*
 * Carries the single flag the header adapter passes to setBulkActionHeader.
 */
package com.nordetia.android.notificationcenter.view.header

data class NotificationHeaderViewState(
        val hasNewItems: Boolean
)
