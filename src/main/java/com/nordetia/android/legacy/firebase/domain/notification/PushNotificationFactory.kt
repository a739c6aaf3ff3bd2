package com.nordetia.android.legacy.firebase.domain.notification

import android.content.Context
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory

/**
 * Upper bound on the lines shown in one notification.
 */
private const val MAX_NOTIFICATION_LINES = 5

class PushNotificationFactory(
        private val context: Context,
        private val pushNotificationIntentFactory: PushNotificationIntentFactory,
        private val quickActionFactory: PushQuickActionFactory,
        private val publishingNetworkFactory: PublishingNetworkFactory
) {

}
