/*
 * Receives Firebase message data and device-token refreshes, and acts on them only while a user
 * session is valid. An incoming data map is checked against the current user and device held in
 * GlobalData. It is then handed to a PushMessageParserHelper, which classifies it into a
 * PushMessageParserType. Each type is stored through NotificationDatabaseHelper, built by the
 * factory's notification builder and posted through NotificationManagerCompat. A message aimed at
 * no Intercom type, but carrying a Firebase token that is not this device's, causes that token to
 * be removed on the server. The detail commands are injected once, flagged at construction and
 * then shared by every parser this manager creates.
 */
package com.nordetia.android.firebase.managers

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.api.commands.BrandKeywordDetailCommand
import com.nordetia.android.api.commands.CustomerTeamCommand
import com.nordetia.android.api.commands.GcmRemoveDeviceTokenCommand
import com.nordetia.android.api.commands.GroupTeamCommand
import com.nordetia.android.api.commands.NotificationInboxMessageCommand
import com.nordetia.android.api.commands.ReminderCommand
import com.nordetia.android.api.commands.S3MediaPreviewCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.device.DeviceRepository
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.firebase.factories.PushNotificationBuilderFactory
import com.nordetia.android.firebase.factories.PushQuickActionFactory
import com.nordetia.android.firebase.helpers.MessageParserHelper
import com.nordetia.android.firebase.helpers.PushMessageParserHelper
import com.nordetia.android.firebase.helpers.PushMessageParserType
import com.nordetia.android.firebase.helpers.db.NotificationDatabaseHelper
import com.nordetia.android.firebase.helpers.publishing.PushPublishingProvider
import com.nordetia.android.publishing.approval.messagedetail.repository.domain.MessageApprovalDetailCommand
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryCommand
import com.nordetia.android.pushnotifications.PushNotificationIdGenerator
import com.nordetia.android.tasks.api.TaskDetailCommand
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Scoped as a singleton, so one set of command instances serves every message, and fields written
 * on them persist between calls. For example, the token fields of removeDeviceTokenCommand keep
 * the last value set.
 */
@Singleton
class PushNotificationManager @Inject constructor(
    private val context: Application,
    private val authRepository: AuthRepository,
    private val deviceRepository: DeviceRepository,
    private val notificationBuilderFactory: PushNotificationBuilderFactory,
    private val notificationManager: NotificationManagerCompat,
    private val notificationQuickActionFactory: PushQuickActionFactory,
    private val notificationDbHelper: NotificationDatabaseHelper,
    private val userRepository: UserRepository,
    private val globalDataRepository: GlobalDataRepository,
    private val inboxMessageDetailCommand: NotificationInboxMessageCommand,
    private val brandKeywordDetailCommand: BrandKeywordDetailCommand,
    private val taskDetailCommand: TaskDetailCommand,
    private val customerTeamCommand: CustomerTeamCommand,
    private val groupTeamCommand: GroupTeamCommand,
    private val messageApprovalCommand: MessageApprovalDetailCommand,
    private val messageHistoryCommand: MessageHistoryCommand,
    private val reminderDetailCommand: ReminderCommand,
    private val removeDeviceTokenCommand: GcmRemoveDeviceTokenCommand,
    private val mediaPreviewCommand: S3MediaPreviewCommand,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val objectMapper: ObjectMapper,
) : PushNotificationHandler {
    init {
        // Runs during construction, so the commands carry their push flags before any parser built
        // by getMessageParser can use them.
        setupCommands()
    }

    /**
     * Processes a Firebase cloud message by deserializing, interpreting and displaying the Push notification on the API level's Notification Center/Bar/etc.
     */
    override suspend fun parseAndPublishNotification(data: Map<String, String>) {
        // Returns without logging when no session is valid, so a message that arrives after logout
        // is dropped silently and never touches the data layer.
        if (!isValidSession()) {
            return
        }

        // Any exception from initialization, parsing, the database or posting stops here and is
        // logged with the whole data map, so a failed message never reaches the caller. A
        // non-numeric recipient_id, for instance, fails in toInt and lands in this catch.
        try {
            // If the GlobalData Repository layer is not initialized, attempt to initialize it before
            // Processing the notification.
            if (!globalDataRepository.isInitialized()) {
                globalDataRepository.initializeIfRequired(context)
            }
            // GlobalData supplies the userId, deviceToken, accessToken and permissionHelper that
            // every later step reads.
            val globalData = globalDataRepository.getGlobalData()
            processNotification(globalData, notificationBuilderFactory, data)
        } catch (ex: Exception) {
            Timber.e(ex, "PushNotificationManager - Failed to process push notification: $data")
        }
    }

    override suspend fun handleRefreshedDeviceToken(refreshedDeviceToken: String) {
        // A token refreshed while no session is valid is simply ignored; nothing here stores it
        // for registration later.
        if (isValidSession()) {
            registerRefreshedToken(refreshedDeviceToken)
        }
    }

    /**
     * Displays a Push notification on the API level's Notification Center/Bar/etc.
     * Logs and persists the notification in the active D.B.
     */
    suspend fun processNotification(data: GlobalData, notificationBuilderFactory: PushNotificationBuilderFactory, notificationData: Map<String, String>) {
        Timber.i("Process Push Notification: $notificationData")
        // Records a non-fatal Crashlytics exception as a trace marker. Together with the one
        // recorded after the recipient check, it shows whether an instagram_notification passed
        // the filter.
        if (notificationData["type"] == "instagram_notification") {
            FirebaseCrashlytics.getInstance().log("PushNotificationManager - preparing to process Instagram Publishing notification...")
            val ex = Exception("PushNotificationManager - preparing to process Instagram Publishing notification...")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        val gcmToken = notificationData["gcm_token"]
        val firebaseToken = notificationData["firebase_token"]
        // A missing recipient_id becomes -1, so the recipient comparison below fails unless
        // data.userId is also -1.
        val recipientUserId = notificationData["recipient_id"]?.toInt() ?: -1
        // Example: recipient_id "42" with data.userId 42 matches when gcm_token is non-empty, or
        // when firebase_token equals data.deviceToken. With gcm_token empty and a different
        // firebase_token, the result is false.
        val isCurrentUserNotification = recipientUserId == data.userId && (!gcmToken.isNullOrEmpty() || firebaseToken == data.deviceToken)

        // Process the Push notification if it is intended for the Recipient User and their current device.
        // Process the Push notification if it contains Intercom data.
        val intercomPushType = notificationData["intercom_push_type"]
        // Intercom messages bypass both the recipient check and the device check.
        if (!intercomPushType.isNullOrEmpty() || isCurrentUserNotification) {
            if (notificationData["type"] == "instagram_notification") {
                FirebaseCrashlytics.getInstance().log("PushNotificationManager - begin processing of Instagram Publishing notification...")
                val ex = Exception("PushNotificationManager - begin processing of Instagram Publishing notification...")
                FirebaseCrashlytics.getInstance().recordException(ex)
            }

            // A new parser is built for each message; it receives the raw map and the shared
            // commands and decides the parse type.
            val messageParser = getMessageParser(notificationData, data)
            val parseType = messageParser.getMessageParseType()
            val accessToken = data.accessToken
            val notificationFactory = notificationBuilderFactory.getNotificationFactory(data, notificationQuickActionFactory)
            // This system id is the key for notify, so posting again with the same id replaces the
            // notification already shown under it.
            val notificationId = messageParser.systemNotificationId
            // Every branch except Intercom writes its database row first and passes the returned
            // row id to the builder as the local notification id. This way the shown notification
            // refers to the stored record.
            when(parseType) {
                is PushMessageParserType.InboxMessageParser -> {
                    val provider = parseType.provider
                    val rowId = notificationDbHelper.writeInboxMessageNotification(provider, provider.recipientId)
                    val localNotificationId = rowId.id
                    val message = provider.message
                    val notification = notificationFactory.getNotificationForInboxMessage(provider, message, localNotificationId)
                    notificationManager.notify(notificationId, notification)
                }

                is PushMessageParserType.KeywordRollupParser -> {
                    val provider = parseType.provider
                    val rowId = notificationDbHelper.writeRollupKeywordNotification(provider, provider.recipientId)
                    val localNotificationId = rowId.id
                    val notification = notificationFactory.getNotificationForKeywordRollup(provider, localNotificationId)
                    notificationManager.notify(notificationId, notification)
                }

                is PushMessageParserType.TaskMessageParser -> {
                    val provider = parseType.provider
                    val rowId = notificationDbHelper.writeTaskNotification(provider, provider.recipientId)
                    val localNotificationId = rowId.id
                    // The result of canDismiss is handed to the task builder as its
                    // professionalPlus argument.
                    val professionalPlus = data.permissionHelper.canDismiss()
                    val notification = notificationFactory.getNotificationForTask(provider, localNotificationId, accessToken, professionalPlus)
                    notificationManager.notify(notificationId, notification)
                }

                is PushMessageParserType.ApprovalMessageParser -> {
                    val provider = parseType.provider
                    val rowId = notificationDbHelper.writeApprovalNotification(provider, provider.recipientId)
                    val localNotificationId = rowId.id
                    val notification = notificationFactory.getNotificationForMessageApproval(provider, localNotificationId, accessToken)
                    notificationManager.notify(notificationId, notification)
                }

                is PushMessageParserType.ReminderMessageParser -> {
                    val provider = parseType.provider
                    val rowId = notificationDbHelper.writeReminderNotification(provider, provider.recipientId)
                    val localNotificationId = rowId.id
                    // Reminders are posted under an id computed from pushMessageType and scopeId
                    // rather than under systemNotificationId. The builder receives
                    // systemNotificationId alongside the local id instead.
                    val id = PushNotificationIdGenerator.getNotificationId(provider.pushMessageType, provider.scopeId)
                    val notification = notificationFactory.getNotificationforReminder(provider, notificationId, localNotificationId)
                    notificationManager.notify(id, notification)
                    FirebaseCrashlytics.getInstance().log("PushNotificationManager - finished processing of Instagram Publishing notification")
                    val ex = Exception("PushNotificationManager - finished processing of Instagram Publishing notification")
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }

                is PushMessageParserType.InboxSpikeAlertParser -> {
                    val provider = parseType.provider
                    // Spike alerts are stored against notifyUserId rather than a recipientId.
                    val rowId = notificationDbHelper.writeInboxSpikeNotification(provider, provider.notifyUserId)
                    val localNotificationId = rowId.id
                    val notification = notificationFactory.getNotificationForInboxSpike(provider, localNotificationId)
                    notificationManager.notify(notificationId, notification)
                }

                is PushMessageParserType.InboxRuleAlertParser -> {
                    val provider = parseType.provider
                    val rowId = notificationDbHelper.writeInboxRuleNotification(provider, provider.recipientId)
                    val localNotificationId = rowId.id
                    val notification = notificationFactory.getNotificationForInboxRule(provider, localNotificationId)
                    notificationManager.notify(notificationId, notification)
                }

                is PushMessageParserType.PublishingMessageParser -> {
                    val provider: PushPublishingProvider = parseType.provider
                    // Only IllegalAccessException is caught here. Other failures in this branch
                    // propagate to the catch in parseAndPublishNotification.
                    try {
                        // Publishing rows and notifications use the current user's id from
                        // GlobalData instead of an id carried by the provider.
                        val rowId = notificationDbHelper.writePublishingNotification(provider, data.userId)
                        val localNotificationId = rowId.id
                        val notification = notificationFactory.getNotificationForPublishing(provider, data.userId, localNotificationId)
                        notificationManager.notify(notificationId, notification)
                    } catch (ex: IllegalAccessException) {
                        Timber.e(ex, "Could not display Publishing Push Notification.")
                    }

                }

                is PushMessageParserType.ReplyApprovalMessageParser -> {
                    val provider = parseType.provider
                    val rowId = notificationDbHelper.writeReplyApprovalNotification(provider, provider.recipientId)
                    val localNotificationId = rowId.id
                    val notification = notificationFactory.getNotificationForReplyApproval(provider, localNotificationId, accessToken)
                    notificationManager.notify(notificationId, notification)
                }

                is PushMessageParserType.ReplyApprovalMessageParser -> {
                    val provider = parseType.provider
                    val rowId = notificationDbHelper.writeReplyApprovalNotification(provider, provider.recipientId)
                    val localNotificationId = rowId.id
                    val notification = notificationFactory.getNotificationForReplyApproval(provider, localNotificationId, accessToken)
                    notificationManager.notify(notificationId, notification)
                }

                is PushMessageParserType.IntercomMessageParser -> {
                    // Intercom notifications are not written to the database and get no local id.
                    val notification = notificationFactory.getNotificationForIntercom(parseType.provider)
                    notificationManager.notify(notificationId, notification)
                }
            }

        } else if (!firebaseToken.isNullOrEmpty() && firebaseToken != data.deviceToken){
            // If push notification is intended for a different device then remove the expired token from the current UserId.
            try {
                // Reached when the message is neither Intercom nor for this user and device, yet
                // names a non-empty Firebase token other than this device's. Example: recipient_id
                // matches, gcm_token is empty and firebase_token differs. The shared command's
                // fields are set before the request, and each call overwrites the previous token.
                removeDeviceTokenCommand.accessToken = data.accessToken
                removeDeviceTokenCommand.deviceToken = firebaseToken
                // The retry limit of 1 bounds the request. A failure is only logged, so
                // processNotification still returns normally.
                removeDeviceTokenCommand.requestOnThisThread(retryLimit = 1)
            } catch (ex: java.lang.Exception) {
                Timber.e(ex, "Could not remove outdated device token from server.")
            }
        }
    }

    /**
     * Attempts to register a newly received Device Token with the users account
     */
    suspend fun registerRefreshedToken(refreshedToken: String) {
        Timber.i("Attempt to register new Device Token...")
        try {
            // initializeDataLayerIfNeeded logs and swallows its own failures, so updateDeviceToken
            // still runs even when initialization failed.
            initializeDataLayerIfNeeded()
            deviceRepository.updateDeviceToken(refreshedToken)
        } catch (ex: Exception) {
            Timber.e(ex, "PushNotificationManager - Failed to register new device token.")
        }
    }

    private fun getMessageParser(messageData: Map<String, String>, globalData: GlobalData): MessageParserHelper {
        // Every parser receives this manager's shared command instances, including those flagged
        // in setupCommands, along with the analytics provider and ObjectMapper.
        return PushMessageParserHelper(
            context,
            messageData,
            globalData,
            inboxMessageDetailCommand,
            brandKeywordDetailCommand,
            taskDetailCommand,
            customerTeamCommand,
            groupTeamCommand,
            messageApprovalCommand,
            messageHistoryCommand,
            reminderDetailCommand,
            mediaPreviewCommand,
            analyticsProvider,
            objectMapper)
    }

    suspend fun isValidSession(): Boolean {
        val userIsLoggedIn = userRepository.isLoggedIn()

        // True for a logged-in user outside SSO, or for any active SSO session. A logged-in user
        // whose SSO session is no longer active gets false.
        return (userIsLoggedIn && !authRepository.isSSOSession()) || authRepository.isSSOSessionActive()
    }

    suspend fun initializeDataLayerIfNeeded() {
        try {
            // Unlike parseAndPublishNotification, this calls initializeIfRequired without checking
            // isInitialized first and never throws to its caller.
            globalDataRepository.initializeIfRequired(context)
        } catch (ex: Exception) {
            Timber.e(ex, "PushNotificationManager - Failed to initialize data layer.")
        }
    }

    /**
     * Customizes all Commands used to fetch data during either Push Notification processing or when accessed from the Quick Action buttons.
     *
     * Disables forcing the application to log-out and marks each Command as called from a push notification.
     */
    private fun setupCommands() {
        // The flags are written on the injected instances themselves, so they stay set for every
        // later request made through them, including the token removal in processNotification.
        inboxMessageDetailCommand.shouldForceLogout = false
        inboxMessageDetailCommand.calledFromPushNotification = true
        brandKeywordDetailCommand.shouldForceLogout = false
        brandKeywordDetailCommand.calledFromPushNotification = true
        taskDetailCommand.shouldForceLogout = false
        taskDetailCommand.calledFromPushNotification = true
        customerTeamCommand.shouldForceLogout = false
        customerTeamCommand.calledFromPushNotification = true
        groupTeamCommand.shouldForceLogout = false
        groupTeamCommand.calledFromPushNotification = true
        messageApprovalCommand.shouldForceLogout = false
        messageApprovalCommand.calledFromPushNotification = true
        messageHistoryCommand.shouldForceLogout = false
        messageHistoryCommand.calledFromPushNotification = true
        reminderDetailCommand.shouldForceLogout = false
        reminderDetailCommand.calledFromPushNotification = true
        removeDeviceTokenCommand.shouldForceLogout = false
        removeDeviceTokenCommand.calledFromPushNotification = true
    }
}
