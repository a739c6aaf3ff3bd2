package com.nordetia.android.legacy.firebase.data

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.firebase.domain.notification.PushNotificationManagerImpl
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.push.IntercomPushClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class FirebaseMessagingServiceImpl : Hilt_FirebaseMessagingServiceImpl() {

    @Inject lateinit var dispatchers: CoroutineDispatchers
    @Inject lateinit var intercomPushClient: IntercomPushClient
    @Inject lateinit var manager: PushNotificationManagerImpl

    private lateinit var scope: CoroutineScope

    /**
     * The scope uses a SupervisorJob so one failing token job does not cancel others; it lives
     * until onDestroy.
     */
    override fun onCreate() {
        super.onCreate()

        scope = CoroutineScope(SupervisorJob() + dispatchers.io)

        Timber.i("Firebase Messaging Service has started...")
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels pending token refresh work launched from onNewToken.
        scope.cancel("Firebase Messaging Service tearing down...")

        Timber.i("Firebase Messaging Service destroyed...")
    }

    /**
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.i("From: ${remoteMessage.from}")

        // Check if the FCM contains data payload.
        if (remoteMessage.data.isNotEmpty()) {
            val messageData = remoteMessage.data
            Timber.i("Message data payload: $messageData")
            // parse and publish the notification
            parseNotificationAndPublish(messageData)
        }

        // Check if the FCM contains notification payload.
        remoteMessage.notification?.apply {
            // A missing notification body is logged as an empty string.
            val body: String = this.body ?: ""
            Timber.i("Message Notification Body: $body")
        }
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Timber.i("onDeleteMessages called from Firebase Messaging Services.")
    }

    override fun onNewToken(token: String) {
        // Token handling runs on the io dispatcher in the service scope and is dropped if the
        // service is destroyed first.
        scope.launch { manager.handleRefreshedDeviceToken(this@FirebaseMessagingServiceImpl, token) }

        // Send the new token to Intercom for handling
        intercomPushClient.sendTokenToIntercom(application, token)
    }

    /**
     * Parses the given message data and publishes it as a notification.
     */
    private fun parseNotificationAndPublish(messageData: Map<String, String>) {
        // Launched in GlobalScope rather than `scope`, so it is not cancelled with this service
        GlobalScope.launch { manager.parseAndPublishNotification(this@FirebaseMessagingServiceImpl, messageData) }
    }
}
