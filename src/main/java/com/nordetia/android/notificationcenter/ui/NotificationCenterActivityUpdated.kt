/*
 * Hosts the notification center's Compose UI and turns its callbacks and view model events into
 * screen navigation. onCreate sets content with a Navigation composable wired to the view model
 * and to methods here, then starts lifecycle-bound observers. The internal open methods build
 * intents and start the target activities, most tagged with the "Notification Center" source.
 * Reminder detail is launched through a result launcher instead, so returning from it refreshes
 * reminders. The same view model instance is read by the composables and by the observer closures.
 */
package com.nordetia.android.notificationcenter.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.conversation.ui.ConversationActivity
import com.nordetia.android.legacy.activities.TaskDetailActivity
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.models.EnhancedTaskDetail
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.ReminderDetailActivity
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.publishing.sent.analytics.ScreenOpenedEvent
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageDetailActivity
import com.nordetia.android.legacy.settings.notificationpreferences.ui.NotificationPreferencesActivity
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.rollup.KeywordRollupActivity
import com.nordetia.android.ui.SproutTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationCenterActivityUpdated : Hilt_NotificationCenterActivityUpdated() {

    /**
     * ViewModelLazy takes the class, a store producer, a factory producer and an extras producer,
     * and builds the view model on first access rather than at construction.
     */
    internal val viewModel: NotificationCenterViewModel by ViewModelLazy(
        NotificationCenterViewModel::class,
        NotificationCenterActivityUpdatedSpecialInlinedViewModelsDefaultClosure2(this),
        NotificationCenterActivityUpdatedSpecialInlinedViewModelsDefaultClosure(this),
        NotificationCenterActivityUpdatedSpecialInlinedViewModelsDefaultClosure3(null, this)
    )
    /**
     * Registered in a field initializer so registration happens before the activity reaches
     * STARTED, which the result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Refresh reminders after returning from the reminder detail screen
            if (result.resultCode == RESULT_OK || result.resultCode == RESULT_CANCELED) viewModel.refreshReminders()
        }

    companion object {
        /**
         * Key name for persisting which tab was last selected; the page constants below are the
         * tab indices 0 to 2.
         */
        const val NOTIF_CENTER_LAST_SELECTED_TAB = "notif_center_last_selected_tab"
        const val ACTIVITY_PAGE = 0
        const val MESSAGES_PAGE = 1
        const val PUBLISHING_PAGE = 2
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SproutTheme {
                Navigation(
                    viewModel = viewModel,
                    onReminderNotificationTapped = ::launchReminderDetail,
                    onEditNotificationSettingsClicked = ::onEditNotificationSettingsClicked,
                    refreshRemindersData = viewModel::refreshReminders,
                    onExit = ::finish
                )
            }
        }
        // Runs after setContent, so the observers start only once the UI tree is in place.
        setupObservers()
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // The block restarts each time the activity reaches STARTED and is cancelled when it
            // stops, so events arriving in the background do not start screens until the activity
            // is visible again.
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                NotificationCenterActivityUpdatedSetupObserversClosure1x1(this@NotificationCenterActivityUpdated)
            )
        }
    }

    internal fun openTaskDetail(taskDetail: EnhancedTaskDetail) {
        startActivity(Intent(this, TaskDetailActivity::class.java).apply {
            putExtra("intent_extra_enhanced_task_detail", taskDetail)
            putExtra("intent_extra_analytics_source", "Notification Center")
        })
    }

    internal fun openMessageDetailsApprovalActivity(messageKey: Long, messageFormat: Format, section: Int) {
        startActivity(
            MessageDetailsApprovalActivity.getLaunchIntent(
                origin = this,
                messageKey = messageKey,
                messageFormat = messageFormat,
                selectedTab = section,
                source = "Notification Center"
            )
        )
    }

    internal fun openConversationsActivity(messageKey: Int) {
        val intent = Intent(this, ConversationActivity::class.java).apply {
            // The Int message key is passed as the conversation id.
            putExtra("conversation_id", messageKey)
        }
        startActivity(intent)
    }

    internal fun getLaunchIntentForKeywordRollup(
        type: NotificationEntity.Type,
        groupId: Int,
        keywordName: String,
        config: InboxBlockListConfigDTO,
        before: Long,
        since: Long,
    ): Intent {
        // Only builds the intent; the caller decides when to start it. The notification type is
        // reduced to its key, and since and before are forwarded as given.
        return KeywordRollupActivity.getIntent(
            origin = this,
            groupId = groupId,
            keywordName = keywordName,
            notificationTypeKey = type.key,
            config = config,
            since = since,
            before = before,
        )
    }


    internal fun launchReminderDetail(id: Int) {
        val reminderDetailIntent =
            ReminderDetailActivity.getReminderDetailIntent(
                this,
                id,
                "Notification Center"
            )
        // Uses the result launcher instead of startActivity so the callback above runs when the
        // user returns.
        activityResultLauncher.launch(reminderDetailIntent)
    }

    internal fun openInboxMessageDetail(inboxMessage: InboxMessage) {
        startActivity(
            if (inboxMessage.isChatType) {
                ChatActivityLegacy.getLauncherIntent(this, inboxMessage)
            } else {
                EngagementDetailActivity.getLauncherIntent(
                    context = this,
                    inboxMessage = inboxMessage,
                    sourceTag = "Notification Center"
                )
            }
        )
    }

    internal fun onEditNotificationSettingsClicked() {
        startActivity(Intent(this, NotificationPreferencesActivity::class.java))
    }

    internal fun openPostStatusDetail(groupId: Int, guId: String, analyticsEvent: ScreenOpenedEvent) {
        startActivity(
            SentMessageDetailActivity.getLaunchIntent(this, groupId, guId, analyticsEvent)
        )
    }

    internal fun openComposeActivity() {
        val intent = Intent(this, ComposeActivity::class.java)
            .putExtra(
                "intent_extra_analytics_screen_view_event",
                com.nordetia.android.legacy.compose.analytics.ScreenOpenedEvent.SourceNotificationCenter
            )
        startActivity(intent)
    }
}
