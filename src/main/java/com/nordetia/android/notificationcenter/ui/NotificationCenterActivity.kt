/*
 * Hosts the notification center's Compose UI and turns results from the view model into launches
 * of other screens. onCreate first reads an optional destination route from the launching intent.
 * It then hands that route, the view model and several callbacks to Navigation, and finally starts
 * lifecycle-bound observers. Those observers call the internal open methods when detail data
 * arrives. The reminder detail screen is launched for a result so that reminders reload on return,
 * while other screens are started plainly. The companion builds the intents that carry a
 * destination route into this activity.
 */
package com.nordetia.android.notificationcenter.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.chat.ui.ChatActivity
import com.nordetia.android.conversation.ui.ConversationActivity
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.notificationcenter.rollup.KeywordRollupActivity
import com.nordetia.android.legacy.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.ReminderDetailActivity
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.publishing.sent.analytics.ScreenOpenedEvent
import com.nordetia.android.legacy.publishing.sent.ui.SentActivity
import com.nordetia.android.legacy.settings.notificationpreferences.ui.NotificationPreferencesActivity
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationCenterActivity : Hilt_NotificationCenterActivity() {

    internal val viewModel: NotificationCenterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolved before setContent so that any tab change is saved and the start route is known
        // before the UI is first composed.
        val destinationScreen = handleNavigationFromPushNotification()

        setContent {
            SproutTheme {
                Navigation(
                    viewModel,
                    ::launchReminderDetail,
                    ::onEditNotificationSettingsClicked,
                    viewModel::refreshReminders,
                    destinationScreen,
                    ::finish
                )
            }
        }

        setupObservers()
    }

    /**
     * Returns the route to show first, falling back to the notification center route when the
     * extra is missing or null. For example, an intent from getIntentWithDestinationScreen naming
     * some other screen saves PUBLISHING_PAGE (2) as the selected tab and returns that screen's
     * route.
     */
    private fun handleNavigationFromPushNotification(): String {
        if (intent.hasExtra(DESTINATION_SCREEN)) {
            intent.getStringExtra(DESTINATION_SCREEN)?.let { screen ->
                // Any destination other than the notification center itself opens on the publishing tab
                if (screen != Screen.NotificationCenterScreen.route) {
                    viewModel.saveSelectedTab(PUBLISHING_PAGE)
                }
                return screen
            }
        }
        return Screen.NotificationCenterScreen.route
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so no activity is launched
            // while this one is in the background.
            // Each detail source (approval, conversation, keyword rollup, inbox message, post
            // status, failed post) and the error messages get their own collector.
            repeatOnLifecycle(Lifecycle.State.STARTED, NotificationCenterActivitySetupObserversClosure1x1(this@NotificationCenterActivity))
        }
    }

    /**
     * The source label is fixed so the approval screen always sees this activity as the origin.
     */
    internal fun openMessageDetailsApprovalActivity(messageKey: Long, messageFormat: Format, section: Int) {
        startActivity(
            MessageDetailsApprovalActivity.getLaunchIntent(
                this,
                messageKey,
                messageFormat,
                section,
                source = "Notification Center"
            )
        )
    }

    internal fun openConversationsActivity(messageKey: Int) {
        startActivity(ConversationActivity.getLauncherIntent(this, messageKey, "Notification Center"))
    }

    /**
     * Only builds the intent and does not start it, so the caller chooses how to launch it; the
     * type is forwarded as its key, along with the before and since bounds.
     */
    internal fun getLaunchIntentForKeywordRollup(
        type: NotificationEntity.Type,
        groupId: Int,
        keywordName: String,
        config: InboxBlockListConfigDTO,
        before: Long,
        since: Long
    ): Intent {
        return KeywordRollupActivity.getIntent(
            this,
            groupId,
            keywordName,
            type.key,
            config,
            before,
            since
        )
    }

    /**
     * Goes through activityResultLauncher rather than startActivity so that coming back from the
     * reminder triggers refreshReminders.
     */
    internal fun launchReminderDetail(id: Int) {
        val scope = "Notification Center"
        val reminderDetailIntent = ReminderDetailActivity
            .getReminderDetailIntent(this, id, scope)

        activityResultLauncher.launch(reminderDetailIntent)
    }

    /**
     * Chat-type messages open ChatActivity when the view model's isFunhouseUser flag is true and
     * the legacy chat screen when it is false; all other messages open engagement detail. The flag
     * is read at the moment of the call.
     */
    internal fun openInboxMessageDetail(inboxMessage: InboxMessage) {
        val intent =
            if (inboxMessage.isChatType() && viewModel.isFunhouseUser.value) {
                Intent(this, ChatActivity::class.java)
            } else if (inboxMessage.isChatType() && !viewModel.isFunhouseUser.value) {
                ChatActivityLegacy.getLauncherIntent(this, inboxMessage)
            } else {
                EngagementDetailActivity.getLauncherIntent(
                    this, inboxMessage, source = "Notification Center"
                )
            }
        startActivity(intent)
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches STARTED. Both RESULT_OK and RESULT_CANCELED reload reminders, so pressing
     * back from the detail screen also refreshes; any other result code is ignored.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK || result.resultCode == RESULT_CANCELED) {
                viewModel.refreshReminders()
            }
        }

    internal fun onEditNotificationSettingsClicked() {
        val editIntent = Intent(this, NotificationPreferencesActivity::class.java)
        startActivity(editIntent)
    }

    /**
     * The same guId is put under both "guid" and "sent_message_id", and the analytics event
     * travels as an extra to the sent screen.
     */
    internal fun openPostStatusDetail(groupId: Int, guId: String, analyticsEvent: ScreenOpenedEvent) {
        val intent = Intent(this, SentActivity::class.java)
        intent.putExtra("guid", guId)
        intent.putExtra("groupId", groupId)
        intent.putExtra("sent_message_id", guId)
        intent.putExtra(
            "intent_extra_screen_opened_event",
            analyticsEvent
        )
        startActivity(intent)
    }

    internal fun openComposeActivity() {
        val intent: Intent = Intent(this, ComposeActivity::class.java).putExtra(
            "intent_extra_analytics_screen_view_event",
            com.nordetia.android.legacy.compose.analytics.ScreenOpenedEvent.SourceNotificationCenter
        )
        startActivity(intent)
    }

    companion object {

        @JvmField
        val NOTIF_CENTER_LAST_SELECTED_TAB = "notif_center_last_selected_tab"

        const val DESTINATION_SCREEN = "destination_screen"

        /**
         * Tab indices, with ACTIVITY_PAGE 0, MESSAGES_PAGE 1 and PUBLISHING_PAGE 2, are passed to
         * saveSelectedTab.
         */
        const val ACTIVITY_PAGE = 0

        const val MESSAGES_PAGE = 1

        const val PUBLISHING_PAGE = 2

        @JvmStatic
        fun getIntent(origin: Context): Intent {
            return Intent(
                origin, NotificationCenterActivity::class.java
            )
        }

        /**
         * Stores the route under DESTINATION_SCREEN, which handleNavigationFromPushNotification
         * reads when the activity is created.
         */
        @JvmStatic
        fun getIntentWithDestinationScreen(
            origin: Context,
            destinationScreen: Screen
        ): Intent {
            return Intent(origin, NotificationCenterActivity::class.java)
                .putExtra(DESTINATION_SCREEN, destinationScreen.route)
        }
    }
}
