/*
 * Renders the notification preferences settings screen as a stateless Compose layout: values
 * arrive as section state objects, and switch changes and navigation taps go out through
 * callbacks. NotificationPreferencesScreen stacks lazy items for activity, publishing, messages,
 * an optional news row and a reset footer. Each item hands its share of state and callbacks to a
 * helper, and the helper's result is invoked with the item scope. The section composables turn
 * nullable flags into switch positions and nullable per-network states into optional navigation
 * rows. The reset footer holds the only locally remembered state, a dialog flag, and calls its
 * callback only from the dialog's confirm button.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.nordetia.android.R
import com.nordetia.android.designsystem.component.button.OutlinedButton
import com.nordetia.android.designsystem.component.button.textbutton.TextButton
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.legacy.settings.notificationpreferences.ui.component.DescriptiveSwitchItem
import com.nordetia.android.legacy.settings.notificationpreferences.ui.component.IconTextItem
import com.nordetia.android.legacy.settings.notificationpreferences.ui.component.IconTextSwitchItem
import com.nordetia.android.legacy.settings.notificationpreferences.ui.component.IndentedTextSwitchItem
import com.nordetia.android.legacy.settings.notificationpreferences.ui.component.ItemHeader
import com.nordetia.android.legacy.settings.notificationpreferences.ui.component.NetworkItem
import com.nordetia.android.legacy.settings.notificationpreferences.ui.component.SectionHeader
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ActivitySectionState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.MessagesSectionState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.PublishingSectionState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.settings.ui.NavItem
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * Entry composable for the screen: a single LazyColumn whose items are composed on demand as they
 * scroll into view, with the news row added only when showSproutNewsAndUpdates is true.
 */
@Composable
fun NotificationPreferencesScreen(
    activityViewState: ActivitySectionState,
    onClickNavItem: (NavItem) -> Unit,
    onToggleApproval: (Boolean) -> Unit,
    onToggleComments: (Boolean) -> Unit,
    publishingViewState: PublishingSectionState,
    onFailedPostsToggled: (Boolean) -> Unit,
    onMobilePublishingToggled: (Boolean) -> Unit,
    messagesViewState: MessagesSectionState,
    sproutNewsAndUpdatesEnabled: Boolean,
    onToggleSproutNewsAndUpdates: (Boolean) -> Unit,
    onResetDefaultSettings: () -> Unit,
    onToggleConversationMention: (Boolean) -> Unit,
    onToggleConversationComment: (Boolean) -> Unit,
    showSproutNewsAndUpdates: Boolean
) {
    // stringResource is itself composable, so the tag is resolved here and captured by the
    // semantics lambda, which cannot call it; UI tests locate the list through this tag.
    val screenTestTag = stringResource(id = R.string.notification_preferences_test_tag)
    LazyColumn(
        modifier = Modifier.semantics { testTag = screenTestTag }
    ) {
        // Each item builds one lazy entry; the helper receives the section state plus its
        // callbacks, and the returned function is applied to this, the LazyItemScope of the entry.
        item(
            content = { NotificationPreferencesScreenNotificationPreferencesScreenClosure2x1x1(
                activityViewState,
                onClickNavItem,
                onToggleApproval,
                onToggleComments,
                onToggleConversationMention,
                onToggleConversationComment
            )(this) }
        )

        item(
            content = { NotificationPreferencesScreenNotificationPreferencesScreenClosure2x1x2(
                publishingViewState,
                onClickNavItem,
                onFailedPostsToggled,
                onMobilePublishingToggled
            )(this) }
        )

        item(
            content = { NotificationPreferencesScreenNotificationPreferencesScreenClosure2x1x3(
                messagesViewState,
                onClickNavItem
            )(this) }
        )

        // When this flag is false the row is never added, so sproutNewsAndUpdatesEnabled and
        // onToggleSproutNewsAndUpdates are then unused.
        if (showSproutNewsAndUpdates) {
            item(
                content = { NotificationPreferencesScreenNotificationPreferencesScreenClosure2x1x4(
                    sproutNewsAndUpdatesEnabled,
                    onToggleSproutNewsAndUpdates
                )(this) }
            )
        }

        // The footer is always the last entry and receives only the reset callback, which
        // ResetFooterRow keeps behind a confirmation dialog.
        item(
            content = { NotificationPreferencesScreenNotificationPreferencesScreenClosure2x1x5(onResetDefaultSettings)(this) }
        )
    }
}

/**
 * Lays out two groups, conversation switches for mentions and comments, then approvals with one
 * descriptive switch. Every switch position is read from activitySection, and a null flag shows as
 * off.
 */
@Composable
internal fun ActivityPreferences(
    activitySection: ActivitySectionState,
    onClickNavItem: (NavItem) -> Unit,
    onToggleApproval: (Boolean) -> Unit,
    onToggleComments: (Boolean) -> Unit,
    onToggleConversationMention: (Boolean) -> Unit,
    onToggleConversationComment: (Boolean) -> Unit
) {
    // The approvals tag is resolved up front so it can be passed to the switch as a plain string.
    val publishingApprovalsTestTag = stringResource(id = R.string.publishing_approvals_switch_test_tag)
    val postApprovalsTestTag = stringResource(id = R.string.post_approvals_switch_test_tag)
    val postCommentsTestTag = stringResource(id = R.string.post_comments_switch_test_tag)
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        SectionHeader(titleRes = R.string.activity_title)

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            ItemHeader(
                icon = R.drawable.ic_sprout_leaf_lightning_bolt,
                title = R.string.conversation
            )

            // The switch position comes from the section state, and a toggle is forwarded to the
            // caller's callback; for example, conversationMentionEnabled = null renders unchecked.
            IndentedTextSwitchItem(
                title = stringResource(id = R.string.at_mention),
                checked = activitySection.conversationMentionEnabled ?: false,
                onSwitchToggle = onToggleConversationMention
            )
            IndentedTextSwitchItem(
                title = stringResource(id = R.string.comment),
                checked = activitySection.conversationCommentEnabled ?: false,
                onSwitchToggle = onToggleConversationComment
            )
        }

        HorizontalDivider()

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            ItemHeader(
                icon = R.drawable.ic_approval_filled,
                title = R.string.approvals_title
            )
            DescriptiveSwitchItem(
                titleRes = R.string.publishing_approvals,
                descriptionRes = R.string.message_approval_description,
                checked = activitySection.publishingApprovalsEnabled ?: false,
                onSwitchToggle = onToggleApproval,
                switchTestTag = publishingApprovalsTestTag
            )
        }
    }
    HorizontalDivider()
}

/**
 * Shows successful posts as a navigation row whose subtitle describes the current state, then
 * failed posts and publishing reminders as switches, with a divider after each entry.
 */
@Composable
internal fun PublishingPreferences(
    publishingSection: PublishingSectionState,
    onClickNavItem: (NavItem) -> Unit,
    onFailedPostsToggled: (Boolean) -> Unit,
    onMobilePublishingToggled: (Boolean) -> Unit
) {
    val failedPostsSwitchTestTag = stringResource(id = R.string.failed_post_switch_test_tag)
    val publishingSwitchTestTag = stringResource(id = R.string.publishing_reminders_switch_test_tag)
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        SectionHeader(titleRes = R.string.publishing_title)
        // Tapping navigates with NavItem.SuccessfulPosts; when successfulPostsState is null the
        // subtitle resource passed on is null.
        IconTextItem(
            titleRes = R.string.successful_posts_title,
            subtitleRes = publishingSection.successfulPostsState?.stateStringRes,
            iconRes = R.drawable.ic_sent_message_filled,
            onClick = { onClickNavItem(NavItem.SuccessfulPosts) },
            iconItemTextTestTag = stringResource(id = R.string.successful_post_test_tag)
        )
        HorizontalDivider()
        // A null failedPostsEnabled renders the switch off, as does a null mobilePublishingEnabled
        // below.
        DescriptiveSwitchItem(
            titleRes = R.string.failed_posts_title,
            descriptionRes = R.string.failed_posts_description,
            iconRes = R.drawable.ic_error_triangle,
            checked = publishingSection.failedPostsEnabled ?: false,
            onSwitchToggle = onFailedPostsToggled,
            switchTestTag = failedPostsSwitchTestTag
        )
        HorizontalDivider()
        DescriptiveSwitchItem(
            titleRes = R.string.publishing_reminders_title,
            descriptionRes = R.string.publishing_reminders_description,
            iconRes = R.drawable.ic_alarm_filled,
            checked = publishingSection.mobilePublishingEnabled ?: false,
            onSwitchToggle = onMobilePublishingToggled,
            switchTestTag = publishingSwitchTestTag
        )
        HorizontalDivider()
    }
}

/**
 * Builds two groups under the messages header. Inbox monitoring always shows brand keywords and
 * spike alerts, plus rule alerts only when its state exists. Network activities shows one row per
 * network whose state is non-null, in fixed order; for example, with only instagramState and
 * tiktokState set, the group holds its header and then Instagram and TikTok rows.
 */
@Composable
internal fun MessagesPreferences(
    messagesSection: MessagesSectionState,
    onClickNavItem: (NavItem) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionHeader(titleRes = R.string.messages)
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            ItemHeader(
                icon = R.drawable.ic_sent_message_filled,
                title = R.string.inbox_monitoring
            )

            // Brand keywords and spike alerts rows stay visible even when their state is null;
            // only the subtitle resource becomes null.
            IconTextItem(
                titleRes = R.string.brand_keywords,
                subtitleRes = messagesSection.brandKeywordsState?.stateStringRes,
                onClick = { onClickNavItem(NavItem.BrandKeywords) },
                iconItemTextTestTag = stringResource(id = R.string.brand_keywords)
            )
            IconTextItem(
                titleRes = R.string.spike_alerts,
                subtitleRes = messagesSection.spikeAlertsState?.stateStringRes,
                onClick = { onClickNavItem(NavItem.SpikeAlerts) },
                iconItemTextTestTag = stringResource(id = R.string.spike_alerts)
            )
            // Unlike the two rows above, the rule alerts row is omitted entirely when
            // ruleAlertsState is null.
            messagesSection.ruleAlertsState?.let { ruleAlertsState ->
                IconTextItem(
                    titleRes = R.string.rule_alerts,
                    subtitleRes = ruleAlertsState.stateStringRes,
                    onClick = { onClickNavItem(NavItem.InboxRules) },
                    iconItemTextTestTag = stringResource(id = R.string.rule_alerts)
                )
            }
        }

        HorizontalDivider()

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            ItemHeader(
                icon = R.drawable.ic_globe,
                title = R.string.network_activities
            )
            // Each network row passes its SocialEnum constant inside
            // NavItem.InboxNetworkNotifications, so the destination knows which network's settings
            // to open.
            messagesSection.facebookState?.let { fbState ->
                NetworkItem(
                    titleRes = R.string.fb_name,
                    subtitleRes = fbState.stateStringRes,
                    iconRes = R.drawable.ic_facebook_circle,
                    onClick = { onClickNavItem(NavItem.InboxNetworkNotifications(SocialEnum.FACEBOOK)) },
                )
            }
            messagesSection.instagramState?.let { igState ->
                NetworkItem(
                    titleRes = R.string.instagram_name,
                    subtitleRes = igState.stateStringRes,
                    iconRes = R.drawable.ic_instagram_circle,
                    onClick = { onClickNavItem(NavItem.InboxNetworkNotifications(SocialEnum.INSTAGRAM)) },
                )
            }
            // The LinkedIn row maps to SocialEnum.LINKEDIN_COMPANY.
            messagesSection.linkedinState?.let { linkedinState ->
                NetworkItem(
                    titleRes = R.string.linkedin,
                    subtitleRes = linkedinState.stateStringRes,
                    iconRes = R.drawable.ic_linkedin_circle,
                    onClick = { onClickNavItem(NavItem.InboxNetworkNotifications(SocialEnum.LINKEDIN_COMPANY)) },
                )
            }
            // twitterState is shown with the X name and icon and navigates with SocialEnum.X.
            messagesSection.twitterState?.let { x_state ->
                NetworkItem(
                    titleRes = R.string.x_name,
                    subtitleRes = x_state.stateStringRes,
                    iconRes = R.drawable.ic_network_x_legacy,
                    onClick = { onClickNavItem(NavItem.InboxNetworkNotifications(SocialEnum.X)) },
                )
            }
            messagesSection.gmbState?.let { gmbState ->
                NetworkItem(
                    titleRes = R.string.google_my_business_name,
                    subtitleRes = gmbState.stateStringRes,
                    iconRes = R.drawable.ic_gmb_circle,
                    onClick = { onClickNavItem(NavItem.InboxNetworkNotifications(SocialEnum.GOOGLE_MY_BUSINESS)) },
                )
            }
            messagesSection.tripAdvisorState?.let { tripAdvisorState ->
                NetworkItem(
                    titleRes = R.string.tripadvisor_name,
                    subtitleRes = tripAdvisorState.stateStringRes,
                    iconRes = R.drawable.ic_tripadvisor_circle,
                    onClick = { onClickNavItem(NavItem.InboxNetworkNotifications(SocialEnum.TRIPADVISOR)) },
                )
            }
            messagesSection.youtubeState?.let { youtubeState ->
                NetworkItem(
                    titleRes = R.string.you_tube,
                    subtitleRes = youtubeState.stateStringRes,
                    iconRes = R.drawable.ic_youtube_circle,
                    onClick = { onClickNavItem(NavItem.InboxNetworkNotifications(SocialEnum.YOUTUBE)) },
                )
            }
            messagesSection.tiktokState?.let { tiktokState ->
                NetworkItem(
                    titleRes = R.string.tiktok_name,
                    subtitleRes = tiktokState.stateStringRes,
                    iconRes = R.drawable.ic_tiktok_circle,
                    onClick = { onClickNavItem(NavItem.InboxNetworkNotifications(SocialEnum.TIKTOK)) },
                )
            }
        }
        HorizontalDivider()
    }
}

/**
 * Emits a header with no title followed by one switch row; enabled sets the switch, and changes go
 * straight to onToggle.
 */
@Composable
internal fun SproutNewsAndUpdatesRow(
    enabled: Boolean,
    onToggle: (Boolean) -> Unit
) {
    SectionHeader()
    IconTextSwitchItem(
        titleStringRes = R.string.sprout_news_and_updates,
        leadingIconRes = R.drawable.ic_sprout_logo,
        checked = enabled,
        onChange = onToggle
    )
}

/**
 * Footer with a reset button that opens a confirmation dialog; onClick reaches the caller only
 * through the dialog's confirm action.
 */
@Composable
internal fun ResetFooterRow(onClick: () -> Unit) {
    // remember keeps the dialog flag across recompositions; it starts false again whenever the
    // footer re-enters composition.
    val showResetAlert = remember { mutableStateOf(false) }
    val resetFooterTestTag = stringResource(id = R.string.reset_footer_test_tag)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.background)
            .padding(all = MaterialTheme.dimension.sixteen),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The button only raises the dialog flag and never calls onClick directly.
        OutlinedButton(
            { Text(text = stringResource(R.string.reset_default_settings)) },
            onClick = { showResetAlert.value = true },
            modifier = Modifier.semantics(mergeDescendants = true) {
                // With mergeDescendants the button and its label form one semantics node, so the
                // test tag addresses the whole button.
                testTag = resetFooterTestTag
            }
        )
    }

    // The dialog is composed only while the flag is true; onDismiss clears it, which removes the
    // dialog from composition.
    if (showResetAlert.value) {
        ResetDefaultSettingsAlert(
            visible = showResetAlert.value,
            onDismiss = { showResetAlert.value = false },
            onConfirm = onClick
        )
    }
}

/**
 * Confirmation dialog for resetting defaults. Confirm runs onConfirm before onDismiss, so the
 * reset is requested before the flag that shows the dialog is cleared. The cancel button and any
 * dismiss request only close the dialog.
 */
@Composable
private fun ResetDefaultSettingsAlert(visible: Boolean, onDismiss: () -> Unit , onConfirm: () -> Unit) {
    val resetPositiveTestTag = stringResource(id = R.string.reset_default_settings_positive_test_tag)
    val resetNegativeTestTag = stringResource(id = R.string.reset_default_settings_negative_test_tag)
    // Nothing is shown when visible is false; the test tags are still resolved because they are
    // read before this check.
    if (visible) {
        // onDismissRequest fires when the user taps outside the dialog or presses back, and it
        // closes the dialog without resetting anything.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    { NotificationPreferencesScreenResetDefaultSettingsAlertClosure1x1(resetPositiveTestTag)() },
                    onClick = {
                        onConfirm()
                        onDismiss()
                    }
                )
            },
            dismissButton = {
                TextButton(
                    { NotificationPreferencesScreenResetDefaultSettingsAlertClosure2x1(resetNegativeTestTag)() },
                    onClick = onDismiss
                )
            },
            title = { Text(text = stringResource(R.string.reset_default_settings)) },
            text = { Text(text = stringResource(R.string.reset_default_settings_description)) }
        )
    }
}

/**
 * Preview of the full screen in the default, light and dark configurations, with every callback a
 * no-op so that toggles have no effect.
 */
@Preview
@PreviewLightDark
@Composable
private fun NotificationPreferencesScreenPreview() {
    // Sample activity state with mention on and comment off, so the preview shows both switch
    // positions.
    val fakeViewState = ActivitySectionState(
        publishingApprovalsEnabled = true,
        publishingCommentsEnabled = false,
        conversationMentionEnabled = true,
        conversationCommentEnabled = false

    )
    // Renders inside SproutTheme, and showSproutNewsAndUpdates = true makes the optional news row
    // appear.
    SproutTheme {
        NotificationPreferencesScreen(
            activityViewState = fakeViewState,
            onClickNavItem = {},
            onToggleApproval = {},
            onToggleComments = {},
            publishingViewState = PublishingSectionState(
                successfulPostsState = SettingsRepository.State.AllOn,
                failedPostsEnabled = true,
                mobilePublishingEnabled = false,
            ),
            onFailedPostsToggled = {},
            onMobilePublishingToggled = {},
            messagesViewState = MessagesSectionState(
                brandKeywordsState = SettingsRepository.State.SomeOn,
                spikeAlertsState = SettingsRepository.State.AllOff,
                ruleAlertsState = SettingsRepository.State.SomeOn,
            ),
            sproutNewsAndUpdatesEnabled = false,
            onToggleSproutNewsAndUpdates = { },
            onResetDefaultSettings = {},
            onToggleConversationMention = {},
            onToggleConversationComment = {},
            showSproutNewsAndUpdates = true
        )
    }
}
