package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData.InstagramListDataWithState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.SwitchRowState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepository.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Turns the repository's Instagram inbox settings into per-profile card states and a "manage all"
 * row set, and writes single switch changes back through the settings repository.
 */
class InstagramListDataWithStateUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    internal val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository,
) {

    /**
     * LiveData bridged to a Flow, so every emission of the repository rebuilds both derived flows
     * below from the latest settings.
     */
    val instagramNotifications: Flow<InboxNetworkNotificationsRepository.InboxSettingsData> =
        inboxNetworkNotificationsRepository.instagramNotifications.asFlow()

    /**
     * One card per entry of allInstagramData, in the same order; an empty list gives no cards.
     * Each row captures its own instagramData, so a toggle always targets that card's cpId.
     */
    private val _instagramCardsFlow: Flow<List<NetworkCardState>> = instagramNotifications.map { settingsData ->
        val cardStates = settingsData.allInstagramData
            .map { instagramData ->
                val rowItems = listOf(
                    SwitchRowState(
                        title = R.string.inbox_network_notification_instagram_ad_comments,
                        isChecked = instagramData.isAdComments,
                        onToggle = InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesRowItemsClosure1x1x1(
                            this@InstagramListDataWithStateUseCase,
                            instagramData,
                        ),
                    ),
                    SwitchRowState(
                        title = R.string.inbox_network_notification_instagram_direct_messages,
                        isChecked = instagramData.isDms,
                        onToggle = InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesRowItemsClosure1x1x2(
                            this@InstagramListDataWithStateUseCase,
                            instagramData,
                        ),
                    ),
                    SwitchRowState(
                        title = R.string.inbox_network_notification_instagram_comments,
                        isChecked = instagramData.isComments,
                        onToggle = InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesRowItemsClosure1x1x3(
                            this@InstagramListDataWithStateUseCase,
                            instagramData,
                        ),
                    ),
                    SwitchRowState(
                        title = R.string.inbox_network_notification_instagram_mentions_in_comments,
                        icon = R.drawable.ic_mentions,
                        isChecked = instagramData.isCaptionMentions,
                        onToggle = InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesRowItemsClosure1x1x4(
                            this@InstagramListDataWithStateUseCase,
                            instagramData,
                        ),
                    ),
                    SwitchRowState(
                        title = R.string.inbox_network_notification_instagram_mentions_in_stories,
                        icon = R.drawable.ic_instagram_stories,
                        isChecked = instagramData.isStoryMentions,
                        onToggle = InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesRowItemsClosure1x1x5(
                            this@InstagramListDataWithStateUseCase,
                            instagramData,
                        ),
                    ),
                    SwitchRowState(
                        title = R.string.inbox_network_notification_instagram_media_tags,
                        icon = R.drawable.manage_inbox_icn_tag,
                        isChecked = instagramData.isMediaTags,
                        onToggle = InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesRowItemsClosure1x1x6(
                            this@InstagramListDataWithStateUseCase,
                            instagramData,
                        ),
                    ),
                )
                // The card switch is enabled only when the network has some listening features;
                // rowItems is passed positionally as the fourth argument.
                NetworkCardState(
                    networkName = instagramData.network.customerProfileName,
                    networkUserName = instagramData.network.displayName,
                    networkAvatarUrl = instagramData.network.avatarUrl,
                    rowItems,
                    isEnabled = instagramData.network.hasSomeListeningFeatures,
                    onSwitch = InstagramListDataWithStateUseCase_instagramCardsFlowCardStatesClosure1x1x1(
                        this@InstagramListDataWithStateUseCase,
                        instagramData,
                    ),
                )
            }
        // Cards are rebuilt from scratch on each emission, so callbacks never outlive the data
        // they were created from.
        cardStates
    }

    val instagramCardsFlow: Flow<List<NetworkCardState>> = _instagramCardsFlow

    /**
     * The cast assumes every emission here is InstagramListDataWithState; any other
     * InboxSettingsData subtype throws ClassCastException inside the flow.
     */
    private val _instagramManageAllState: Flow<ManageAllState> = instagramNotifications.map { data ->
        val settingsData = data as InstagramListDataWithState
        // A row shows as checked unless its state is exactly AllOff, so a partly enabled state
        // still reads as on.
        ManageAllState(
            listOf(
                SwitchRowState(
                    title = R.string.communication_guidelines_info_instagram_ad_comments,
                    isChecked = settingsData.adCommentsState != State.AllOff,
                    onClick = InstagramListDataWithStateUseCase_instagramManageAllStateClosure1x1(
                        settingsData,
                        this@InstagramListDataWithStateUseCase,
                    ),
                ),
                SwitchRowState(
                    title = R.string.communication_guidelines_info_instagram_dm,
                    isChecked = settingsData.directMessagesState != State.AllOff,
                    onClick = InstagramListDataWithStateUseCase_instagramManageAllStateClosure1x2(
                        settingsData,
                        this@InstagramListDataWithStateUseCase,
                    ),
                ),
                SwitchRowState(
                    title = R.string.communication_guidelines_info_instagram_comment,
                    subtitle = R.string.ig_communication_guidelines_info_instagram_caption_details,
                    isChecked = settingsData.commentsState != State.AllOff,
                    onClick = InstagramListDataWithStateUseCase_instagramManageAllStateClosure1x3(
                        settingsData,
                        this@InstagramListDataWithStateUseCase,
                    ),
                ),
            ),
        )
    }

    val instagramManageAllState: Flow<ManageAllState> = _instagramManageAllState

    /**
     * Reads the current value once; if no settings have loaded yet, newSettings is null and that
     * null is passed to update unchanged.
     */
    internal fun toggleIGADComment(cpId: Int, isChecked: Boolean) {
        val currentNotificationSettings = settingsRepository.settingsDataLiveData.value

        // The enabled set is copied to a mutable set before the change, and the result replaces
        // only the ad-comments list inside enabledCustomerProfiles.
        val newSettings = currentNotificationSettings?.let { settings ->
            val updatedIgAdCommentCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                settings.enabledCustomerProfiles.instagramAdComments.toMutableSet(),
                cpId,
                isChecked,
            )
            settings.copy(
                enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(
                    instagramAdComments = updatedIgAdCommentCpIds,
                ),
            )
        }

        settingsRepository.update(newSettings)
    }

    /**
     * Same read-modify-write as toggleIGADComment, applied to the direct-messages set.
     */
    internal fun toggleIGDM(cpId: Int, isChecked: Boolean) {
        val currentNotificationSettings = settingsRepository.settingsDataLiveData.value

        val newSettings = currentNotificationSettings?.let { settings ->
            val updatedIgDmCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                settings.enabledCustomerProfiles.instagramDirectMessages.toMutableSet(),
                cpId,
                isChecked,
            )
            settings.copy(
                enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(
                    instagramDirectMessages = updatedIgDmCpIds,
                ),
            )
        }

        settingsRepository.update(newSettings)
    }

    /**
     * Same read-modify-write as toggleIGADComment, applied to the comments set.
     */
    internal fun toggleIGComment(cpId: Int, isChecked: Boolean) {
        val currentNotificationSettings = settingsRepository.settingsDataLiveData.value

        val newSettings = currentNotificationSettings?.let { settings ->
            val updatedIgCommentCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                settings.enabledCustomerProfiles.instagramComments.toMutableSet(),
                cpId,
                isChecked,
            )
            settings.copy(
                enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(
                    instagramComments = updatedIgCommentCpIds,
                ),
            )
        }
        settingsRepository.update(newSettings)
    }

    /**
     * Caption mentions are stored in the instagramMentions set.
     */
    internal fun toggleIGCommentCaptionMention(cpId: Int, isChecked: Boolean) {
        val currentNotificationSettings = settingsRepository.settingsDataLiveData.value

        val newSettings = currentNotificationSettings?.let { settings ->
            val updatedIgCaptionMentionCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                settings.enabledCustomerProfiles.instagramMentions.toMutableSet(),
                cpId,
                isChecked,
            )
            settings.copy(
                enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(
                    instagramMentions = updatedIgCaptionMentionCpIds,
                ),
            )
        }

        settingsRepository.update(newSettings)
    }

    /**
     * Same read-modify-write as toggleIGADComment, applied to the story-mentions set.
     */
    internal fun toggleIGStoryMention(cpId: Int, isChecked: Boolean) {
        val currentNotificationSettings = settingsRepository.settingsDataLiveData.value

        val newSettings = currentNotificationSettings?.let { settings ->
            val updatedIgStoryMentionCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                settings.enabledCustomerProfiles.instagramStoryMentions.toMutableSet(),
                cpId,
                isChecked,
            )
            settings.copy(
                enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(
                    instagramStoryMentions = updatedIgStoryMentionCpIds,
                ),
            )
        }

        settingsRepository.update(newSettings)
    }

    /**
     * Same read-modify-write as toggleIGADComment, applied to the media-tags set.
     */
    internal fun toggleIGMediaTag(cpId: Int, isChecked: Boolean) {
        val currentNotificationSettings = settingsRepository.settingsDataLiveData.value

        val newSettings = currentNotificationSettings?.let { settings ->
            val updatedIgMediaTagCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                settings.enabledCustomerProfiles.instagramMediaTags.toMutableSet(),
                cpId,
                isChecked,
            )
            settings.copy(
                enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(
                    instagramMediaTags = updatedIgMediaTagCpIds,
                ),
            )
        }

        settingsRepository.update(newSettings)
    }

    // Applies the same value to every Instagram notification type of the profile.
    internal fun toggleIGSwitch(cpId: Int, isChecked: Boolean) {
        // Each call rereads settingsDataLiveData, so each later step only keeps the earlier change
        // if update has already made it the current value; six separate updates are issued.
        toggleIGADComment(cpId, isChecked)
        toggleIGDM(cpId, isChecked)
        toggleIGComment(cpId, isChecked)
        toggleIGCommentCaptionMention(cpId, isChecked)
        toggleIGStoryMention(cpId, isChecked)
        toggleIGMediaTag(cpId, isChecked)
    }
}
