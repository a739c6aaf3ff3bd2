/*
 * Turns the Instagram notification settings held in a LiveData into two flows for the settings
 * screen: one of per-profile cards and one of three manage-all rows. It also writes back the
 * switches those rows carry. Manage-all rows hand a whole-type change to the inbox network
 * repository. Per-profile toggles take the settings repository's current value, rebuild it with
 * one changed profile set and pass the result to update. The row click handlers are separate
 * function-object classes that hold this use case, which is why the toggles and
 * inboxNetworkNotificationsRepository must be at least internal.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import androidx.lifecycle.asFlow
import com.nordetia.android.R
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData.InstagramListDataWithState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllRowItemState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepository.State
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Gets both repositories by injection and keeps no state of its own beyond the flows built from
 * them during construction.
 */
class InstagramListDataWithStateUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    internal val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository,
) {

    /**
     * Must stay declared above both mapped flows. Property initializers run in source order, so
     * moving it lower would make them read it before it is set. Each collector of a flow built on
     * it starts its own observation of the LiveData.
     */
    val instagramNotifications: Flow<InboxNetworkNotificationsRepository.InboxSettingsData> =
        inboxNetworkNotificationsRepository.instagramNotifications.asFlow()

    /**
     * One card per Instagram profile, in the order of networkData; each row captures its own
     * profile, so a toggle always targets that card's cpId. This is passed `this` while the
     * constructor is still running; the mapping touches no other member until it is collected.
     */
    private val _instagramCardsFlow: Flow<List<NetworkCardState>> =
        InstagramListDataWithStateUseCaseSpecialInlinedMapClosure(instagramNotifications, this)

    /**
     * Exposes the card flow as is; nothing is cached, so every collector rebuilds the cards from
     * each emitted value.
     */
    val instagramCardsFlow: Flow<List<NetworkCardState>> = _instagramCardsFlow

    /**
     * Every emitted value must be InstagramListDataWithState; any other InboxSettingsData subtype
     * makes this cast throw ClassCastException inside the collector.
     */
    private val _instagramManageAllState: Flow<ManageAllState> = instagramNotifications.map { data ->
        val settingsData = data as InstagramListDataWithState
        // Rows come in the order ad comments, direct messages, comments. Each click handler keeps
        // this emission's settingsData, so it picks on or off from the state shown when the rows
        // were built, not from a later value. stateForAll is passed through unchanged.
        ManageAllState(
            listOf(
                ManageAllRowItemState(
                    title = R.string.communication_guidelines_info_instagram_ad_comments,
                    state = settingsData.adCommentsState,
                    onClick = InstagramListDataWithStateUseCase_instagramManageAllStateClosure1x1(
                        settingsData,
                        this@InstagramListDataWithStateUseCase,
                    ),
                ),
                ManageAllRowItemState(
                    title = R.string.communication_guidelines_info_instagram_dm,
                    state = settingsData.directMessagesState,
                    onClick = InstagramListDataWithStateUseCase_instagramManageAllStateClosure1x2(
                        settingsData,
                        this@InstagramListDataWithStateUseCase,
                    ),
                ),
                ManageAllRowItemState(
                    title = R.string.communication_guidelines_info_instagram_comment,
                    state = settingsData.commentsState,
                    onClick = InstagramListDataWithStateUseCase_instagramManageAllStateClosure1x3(
                        settingsData,
                        this@InstagramListDataWithStateUseCase,
                    ),
                ),
            ),
            settingsData.stateForAll,
        )
    }

    val instagramManageAllState: Flow<ManageAllState> = _instagramManageAllState

    /**
     * Reads the LiveData's current value synchronously, so it acts on whatever was last set there
     * rather than waiting for data to load.
     */
    internal fun toggleIGADComment(cpId: Int, isChecked: Boolean) {
        val currentNotificationSettings = settingsRepository.settingsDataLiveData.value

        // If no settings value is set yet, let is skipped and newSettings stays null; that null is
        // still passed to update below.
        val newSettings = currentNotificationSettings?.let { settings ->
            val updatedIgAdCommentCpIds = CpIdEnabler.getUpdatedEnabledCpIds(
                settings.enabledCustomerProfiles.instagramAdComments.toMutableSet(),
                cpId,
                isChecked,
            )
            // copy keeps every other field of settings and of enabledCustomerProfiles and swaps in
            // only instagramAdComments. toMutableSet hands CpIdEnabler a new set, so the set
            // inside the current settings is not changed in place.
            settings.copy(
                enabledCustomerProfiles = settings.enabledCustomerProfiles.copy(
                    instagramAdComments = updatedIgAdCommentCpIds,
                ),
            )
        }

        settingsRepository.update(newSettings)
    }

    /**
     * Same read, copy and update steps as toggleIGADComment, applied to instagramDirectMessages.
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
     * Same steps as toggleIGADComment, applied to instagramComments.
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
     * Same steps as toggleIGADComment, applied to instagramMentions, the set the caption-mention
     * rows change.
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
     * Same steps as toggleIGADComment, applied to instagramStoryMentions.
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
     * Same steps as toggleIGADComment, applied to instagramMediaTags.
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
        // For cpId 7 and false, this sends six separate updates, each changing one set for profile
        // 7. Each call rereads settingsDataLiveData.value, so a call builds on the previous call's
        // change only if update has set that value by the time it returns.
        toggleIGADComment(cpId, isChecked)
        toggleIGDM(cpId, isChecked)
        toggleIGComment(cpId, isChecked)
        toggleIGCommentCaptionMention(cpId, isChecked)
        toggleIGStoryMention(cpId, isChecked)
        toggleIGMediaTag(cpId, isChecked)
    }
}
