/*
 * Turns incoming push payloads into posted Android notifications and keeps this device's push
 * token registered. parseAndPublishNotification checks the session, makes sure global data is
 * loaded, and flattens the string map into a PushNotification through Jackson. processNotification
 * then drops payloads meant for another user or token, builds a PushMessageParserHelper, and
 * switches on its parse type. Most branches save a record through NotificationDatabaseHelper and
 * use its id in the notification built by the factory. The shared detail commands are configured
 * once in init, before any parser uses them.
 */
package com.nordetia.android.legacy.firebase.domain.notification

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.conversation.data.source.network.ConversationService
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.featureflags.data.RemoteConfigManager
import com.nordetia.android.legacy.api.commands.BrandKeywordDetailCommand
import com.nordetia.android.legacy.api.commands.CustomerTeamCommand
import com.nordetia.android.legacy.api.commands.GcmRemoveDeviceTokenCommand
import com.nordetia.android.legacy.api.commands.GroupTeamCommand
import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.common.coroutines.di.CoroutinesModule
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.device.DeviceRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.firebase.data.db.NotificationDatabaseHelper
import com.nordetia.android.legacy.firebase.domain.helpers.MessageParserHelper
import com.nordetia.android.legacy.firebase.domain.helpers.PushMessageParserHelper
import com.nordetia.android.legacy.firebase.domain.helpers.PushMessageParserType
import com.nordetia.android.legacy.firebase.domain.helpers.PushNotification
import com.nordetia.android.legacy.inbox.networking.InboxMessageDetailCommand
import com.nordetia.android.legacy.models.ImageData
import com.nordetia.android.legacy.models.VideoData
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponseMapper
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryCommand
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderService
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponseMapper
import com.nordetia.android.legacy.util.TextFormatter

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

/**
 * As a singleton, this instance owns the command objects injected here, so the flags set in
 * setupCommands stay in effect for every later push handled through them.
 */
@Singleton
class PushNotificationManagerImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val deviceRepository: DeviceRepository,
    private val notificationBuilderFactory: PushNotificationBuilderFactory,
    internal val notificationManager: NotificationManagerCompat,
    private val notificationQuickActionFactory: PushQuickActionFactory,
    internal val notificationDbHelper: NotificationDatabaseHelper,
    private val userRepository: UserRepository,
    private val globalDataRepository: GlobalDataRepository,
    private val inboxMessageDetailCommand: InboxMessageDetailCommand,
    private val brandKeywordDetailCommand: BrandKeywordDetailCommand,
    private val customerTeamCommand: CustomerTeamCommand,
    private val groupTeamCommand: GroupTeamCommand,
    private val messageHistoryCommand: MessageHistoryCommand,
    internal val reminderService: ReminderService,
    internal val conversationService: ConversationService,
    @CoroutinesModule.NotificationCoroutineScope private val notificationCoroutineScope: CoroutineScope,
    private val removeDeviceTokenCommand: GcmRemoveDeviceTokenCommand,
    private val mediaPreviewCommand: S3MediaPreviewCommand,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    internal val objectMapper: ObjectMapper,
    private val textFormatter: TextFormatter,
    private val publishingMessageApiResponseMapper: PublishingMessageApiResponseMapper,
    private val messageHistoryApiResponseMapper: MessageHistoryApiResponseMapper,
    private val publishingNetworkFactory: PublishingNetworkFactory,
    private val remoteConfigManager: RemoteConfigManager,
) : PushNotificationManager {

    init {
        // Runs before any public method can be called, so every parser built by getMessageParser
        // gets commands that are already configured.
        setupCommands()
    }

    override suspend fun parseAndPublishNotification(
        context: Context,
        data: Map<String, String?>,
    ) {
        // Payloads that arrive without a valid session are dropped silently, with no parsing and
        // no logging.
        if (!isValidSession()) { return }

        try {
            // getGlobalData on the next line relies on the repository being initialized, and a
            // push can arrive while the app process is cold.
            if (!globalDataRepository.isInitialized()) {
                globalDataRepository.initializeIfRequired(context)
            }
            val globalData = globalDataRepository.getGlobalData()
            val pushNotification = parseNotificationPayload(data)
            processNotification(context, globalData, notificationBuilderFactory, pushNotification)
        } catch (e: Exception) {
            Timber.e(e, "PushNotificationManager - Failed to process push notification: $data")
        }
    }

    /**
     * Handles the mapping & parsing from the notification data map to the [PushNotification] object
     * and the image and video attachment lists.
     *
     * @param data the notification data payload.
     * @return the parsed [PushNotification].
     */
    @Throws(JsonProcessingException::class)
    private fun parseNotificationPayload(data: Map<String, String?>): PushNotification {
        // The payload can hold the literal text "null". For example, {"recipient_id": "null"}
        // becomes a real null here, so Jackson binds a missing value instead of the four-character
        // string.
        val cleanData =
            data.mapValues { entry ->
                if (entry.value == "null") null else entry.value
            }

        val typeFactory = objectMapper.typeFactory
        // Attachments arrive as JSON arrays encoded inside a single string value, so each one gets
        // its own typed read. A null or empty string gives an empty list and no parse attempt.
        val imageAttachments =
            if (!cleanData["image_attachments"].isNullOrEmpty()) {
                objectMapper.readValue<List<ImageData>>(
                    cleanData["image_attachments"],
                    typeFactory.constructCollectionType(List::class.java, ImageData::class.java),
                )
            } else {
                listOf()
            }

        val videoAttachments =
            if (!cleanData["video_attachments"].isNullOrEmpty()) {
                objectMapper.readValue<List<VideoData>>(
                    cleanData["video_attachments"],
                    typeFactory.constructCollectionType(List::class.java, VideoData::class.java),
                )
            } else {
                listOf()
            }

        // The flat map is re-encoded as one JSON object so Jackson can bind it to PushNotification
        // with a single read; the attachment keys are still strings in it.
        val jsonData = JSONObject(cleanData).toString()
        Timber.d("Raw JSON Notification Payload: $jsonData")
        return objectMapper.readValue(jsonData, PushNotification::class.java).also {
            // The typed lists are assigned after binding, so the result always carries parsed
            // lists, and empty lists when the keys are absent.
            it.imageAttachments = imageAttachments
            it.videoAttachments = videoAttachments
        }
    }

    override suspend fun handleRefreshedDeviceToken(
        context: Context,
        refreshedDeviceToken: String,
    ) {
        // The same session rule as for notifications applies, so a token refreshed while logged
        // out is neither stored nor sent.
        if (!isValidSession()) { return }

        registerRefreshedToken(context, refreshedDeviceToken)
    }

    private suspend fun processNotification(
        context: Context,
        globalData: GlobalData,
        notificationBuilderFactory: PushNotificationBuilderFactory,
        pushNotification: PushNotification,
    ) {
        Timber.i("Process Push Notification: $pushNotification")
        FirebaseCrashlytics.getInstance().log("Process Push Notification: $pushNotification")
        // The current value of the remote config flow is read once per notification. Without a
        // user, the id -1 is looked up, which matches only if -1 is in the list.
        val funhouseUserIds = remoteConfigManager.funhouseUserIdsFlow.value
        val user = userRepository.getUser()
        val isFunhouseUser = funhouseUserIds.contains(user?.id ?: -1)

        val isIntercomNotification = !pushNotification.intercomPushType.isNullOrEmpty()
        val firebaseToken = pushNotification.firebaseToken
        // All three conditions must hold: a recipient is present, it matches the logged-in user,
        // and the payload token equals the one stored on this device. Intercom pushes skip this
        // check entirely.
        val isPushNotificationForCurrentUser =
            pushNotification.recipientId != null && pushNotification.recipientId == globalData.userId &&
                firebaseToken == deviceRepository.getFirebaseToken()
        if (!isPushNotificationForCurrentUser && !isIntercomNotification) {
            // Suppose the payload names token "A" and the device stores "B". The server is asked,
            // on this thread, to remove "A", and the notification is dropped. When the payload
            // carries no token, the notification is dropped without any removal call.
            if (!firebaseToken.isNullOrEmpty() && firebaseToken != deviceRepository.getFirebaseToken()) {
                try {
                    removeDeviceTokenCommand.apply {
                        accessToken = globalData.accessToken
                        setDeviceToken(firebaseToken)
                        requestOnThisThread(1)
                    }
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not remove outdated device token from server.")
                }
            }
            return
        }

        // A new parser is built for every notification. Its parse type chooses the branch below,
        // and its systemNotificationId is the id handed to notify, so a later notification with
        // the same id replaces the earlier one.
        val messageParser =
            getMessageParser(
                context,
                pushNotification,
                globalData,
            )

        val messageParseType = messageParser.messageParseType
        val accessToken = globalData.accessToken
        val factory =
            notificationBuilderFactory.getNotificationFactory(
                context,
                globalData,
                notificationQuickActionFactory,
                publishingNetworkFactory,
            )
        val notificationId = messageParser.systemNotificationId
        when (messageParseType) {
            is PushMessageParserType.InboxMessageParser -> {
                // The database write happens before the notification is built, because the
                // notification needs the generated record id. If that id is null, `!!` throws and
                // the outer catch in parseAndPublishNotification logs it.
                val inboxMessage = messageParseType.provider
                val newInboxMessageNotification =
                    notificationDbHelper.writeInboxMessageNotification(
                        inboxMessage,
                        inboxMessage.recipientId,
                    )
                val notification =
                    factory.getNotificationForInboxMessage(
                        inboxMessage,
                        inboxMessage.message,
                        newInboxMessageNotification.id!!,
                        isFunhouseUser,
                    )
                notificationManager.notify(notificationId, notification)
            }

            is PushMessageParserType.KeywordRollupParser -> {
                val inboxKeywordRollup = messageParseType.provider
                val newInboxRollupNotification =
                    notificationDbHelper.writeRollupKeywordNotification(
                        inboxKeywordRollup,
                        inboxKeywordRollup.recipientId,
                    )
                val rollupMessageNotification =
                    factory.getNotificationForKeywordRollup(
                        inboxKeywordRollup,
                        newInboxRollupNotification.id!!,
                    )
                notificationManager.notify(notificationId, rollupMessageNotification)
            }

            is PushMessageParserType.ApprovalMessageParser -> {
                // Unlike the inbox branches, approval notifications receive the access token from
                // global data when they are built.
                val approvalRequired = messageParseType.provider
                val newApprovalNotification =
                    notificationDbHelper.writeApprovalNotification(
                        approvalRequired,
                        approvalRequired.recipientId,
                    )
                val notification =
                    factory.getNotificationForMessageApproval(
                        approvalRequired,
                        newApprovalNotification.id!!,
                        accessToken,
                    )
                notificationManager.notify(notificationId, notification)
            }

            is PushMessageParserType.ReminderMessageParser -> {
                // The reminder work runs in the notification scope and is not awaited.
                // processNotification returns before it finishes, and any exception inside it
                // escapes the try in parseAndPublishNotification.
                notificationCoroutineScope.launch(
                    block = PushNotificationManagerImplProcessNotificationClosure2(
                        pushNotification,
                        this,
                        globalData,
                        context,
                        factory,
                    ),
                )
            }

            is PushMessageParserType.InboxSpikeAlertParser -> {
                val inboxSpikeAlert = messageParseType.provider

                // Spike alerts are stored under notifyUserId, while the other database-backed
                // branches use recipientId.
                val newInboxSpikeNotification =
                    notificationDbHelper.writeInboxSpikeNotification(
                        inboxSpikeAlert,
                        inboxSpikeAlert.notifyUserId,
                    )
                val notification =
                    factory.getNotificationForInboxSpike(
                        inboxSpikeAlert,
                        newInboxSpikeNotification.id!!,
                    )
                notificationManager.notify(notificationId, notification)
            }

            is PushMessageParserType.InboxRuleAlertParser -> {
                val inboxRuleAlert = messageParseType.provider
                val newInboxRuleNotification =
                    notificationDbHelper.writeInboxRuleNotification(
                        inboxRuleAlert,
                        inboxRuleAlert.recipientId,
                    )
                val notification =
                    factory.getNotificationForInboxRule(
                        inboxRuleAlert,
                        newInboxRuleNotification.id!!,
                        isFunhouseUser,
                    )
                notificationManager.notify(notificationId, notification)
            }

            is PushMessageParserType.PublishingMessageParser -> {
                val publishingMessage = messageParseType.provider
                try {
                    // Publishing records are stored under the current user's id, or -1 when there
                    // is no user. Only IllegalAccessException is caught and recorded here; any
                    // other exception reaches the outer catch.
                    val newPublishingNotification = notificationDbHelper.writePublishingNotification(
                        publishingMessage,
                        userRepository.getUser()?.id ?: -1,
                    )
                    val notification = factory.getNotificationForPublishing(publishingMessage, newPublishingNotification.id!!)
                    notificationManager.notify(notificationId, notification)
                } catch (e: IllegalAccessException) {
                    Timber.e(e, "Could not display Publishing Push Notification.")
                    FirebaseCrashlytics.getInstance().recordException(Exception(e))
                }
            }

            is PushMessageParserType.ReplyApprovalMessageParser -> {
                val replyApprovalRequired = messageParseType.provider
                val newReplyApprovalNotification =
                    notificationDbHelper.writeReplyApprovalNotification(
                        replyApprovalRequired,
                        replyApprovalRequired.recipientId,
                    )
                val notification =
                    factory.getNotificationForReplyApproval(
                        replyApprovalRequired,
                        newReplyApprovalNotification.id!!,
                        accessToken,
                    )
                notificationManager.notify(notificationId, notification)
            }

            is PushMessageParserType.IntercomMessageParser -> {
                val intercomWrapper = messageParseType.provider
                // Intercom notifications write no database record and are posted straight from the
                // wrapper.
                val notification = factory.getNotificationForIntercom(intercomWrapper)
                notificationManager.notify(notificationId, notification)
            }

            is PushMessageParserType.ConversationMessageParser -> {
                // Like the reminder branch, this work is launched without waiting. The access
                // token read earlier is captured at launch time.
                notificationCoroutineScope.launch(
                    block = PushNotificationManagerImplProcessNotificationClosure3(
                        pushNotification,
                        globalData,
                        this,
                        accessToken,
                        context,
                        factory,
                    ),
                )
            }

            else -> {}
        }
    }

    /**
     * Initializes the data layer if needed and updates the device token via
     * [DeviceRepository.updateDeviceToken].
     */
    private suspend fun registerRefreshedToken(
        context: Context,
        refreshedToken: String,
    ) {
        Timber.i("Attempt to register new Device Token...")

        try {
            // A failed initialization is logged inside initializeDataLayerIfNeeded and does not
            // stop the token from being stored locally. The local store comes before the server
            // update, so the token is saved even if the update then fails and is only logged.
            initializeDataLayerIfNeeded(context)
            deviceRepository.setFirebaseToken(refreshedToken)
            deviceRepository.updateDeviceToken(refreshedToken)
        } catch (e: Exception) {
            Timber.e(e, "PushNotificationManager - Failed to register new device token.")
        }
    }

    private fun getMessageParser(
        context: Context,
        notification: PushNotification,
        globalData: GlobalData,
    ): MessageParserHelper {
        // Only the injected, already configured command instances are passed in, so the parser
        // issues its network calls with the flags set in setupCommands.
        return PushMessageParserHelper(
            context,
            notification,
            globalData,
            inboxMessageDetailCommand,
            brandKeywordDetailCommand,
            customerTeamCommand,
            groupTeamCommand,
            messageHistoryCommand,
            mediaPreviewCommand,
            analyticsProvider,
            objectMapper,
            textFormatter,
            publishingMessageApiResponseMapper,
            messageHistoryApiResponseMapper,
        )
    }

    // Valid for a logged-in non-SSO session, or whenever an SSO session is active.
    private suspend fun isValidSession(): Boolean {
        val isLoggedIn = userRepository.isLoggedIn()

        // For example, a logged-in user whose SSO session has expired fails both parts of the
        // check and gets false. The SSO-active check is also made when no user is logged in.
        return (isLoggedIn && !authRepository.isSSOSession()) || authRepository.isSSOSessionActive()
    }

    // Unlike parseAndPublishNotification, this calls initializeIfRequired without first checking
    // isInitialized and swallows its failure.
    private suspend fun initializeDataLayerIfNeeded(context: Context) {
        try {
            globalDataRepository.initializeIfRequired(context)
        } catch (e: Exception) {
            Timber.e(e, "PushNotificationManager - Failed to initialize data layer.")
        }
    }

    // Each command used on the push path is marked as called from a push notification and told not
    // to force a logout. The flags are set on the shared instances, so they persist for every
    // later request those objects make.
    private fun setupCommands() {
        inboxMessageDetailCommand.apply {
            setShouldForceLogout(false)
            setCalledFromPushNotification(true)
        }
        brandKeywordDetailCommand.apply {
            setShouldForceLogout(false)
            setCalledFromPushNotification(true)
        }
        customerTeamCommand.apply {
            setShouldForceLogout(false)
            setCalledFromPushNotification(true)
        }
        groupTeamCommand.apply {
            setShouldForceLogout(false)
            setCalledFromPushNotification(true)
        }
        messageHistoryCommand.apply {
            setShouldForceLogout(false)
            setCalledFromPushNotification(true)
        }
        removeDeviceTokenCommand.apply {
            setShouldForceLogout(false)
            setCalledFromPushNotification(true)
        }
    }
}
