package com.nordetia.android.legacy.firebase.domain.notification

import android.content.Context

/**
 * Both calls suspend, so callers need a coroutine. The token handler also runs on first launch,
 * when Firebase first issues a token.
 */
interface PushNotificationManager {
    /**
     * Handles a device token issued via Firebase. [refreshedDeviceToken] identifies
     * the device to the backend.
     * **NOTE** This also covers the case to initially retrieve the device token on the first run
     */
    suspend fun handleRefreshedDeviceToken(
            context: Context,
            refreshedDeviceToken: String
    )

    /**
     * Parses the "data" payload of a received push message and publishes
     * it as a notification.
     **/
    suspend fun parseAndPublishNotification(
            context: Context,
            data: Map<String, String?>
    )
}
