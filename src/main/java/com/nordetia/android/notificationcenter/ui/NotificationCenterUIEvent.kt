/*
 * Closed set of UI events; its one case carries a Label for an error message.
 */
package com.nordetia.android.notificationcenter.ui

import com.nordetia.android.legacy.util.Label

sealed class NotificationCenterUIEvent {
    data class ShowErrorMessage(val label: Label) : NotificationCenterUIEvent()
}
