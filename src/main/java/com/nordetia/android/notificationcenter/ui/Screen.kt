/*
 * Lists the notification center's three destinations, each paired with a fixed route string.
 */
package com.nordetia.android.notificationcenter.ui

enum class Screen(val route: String) {
    NotificationCenterScreen("notification_center_screen"),
    FailedPostNotificationsScreen("failed_post_notifications_screen"),
    SuccessPostNotificationsScreen("success_post_notifications_screen")
}
