/*
 * Builds the Instagram part of the inbox notification settings from the current global data and
 * the repository's settings. It acts as a switchMap function: each GlobalData yields a new
 * LiveData mapped from repo._settingsDataLiveData, so the result is rebuilt on every settings
 * emission. Each rebuild reads repo.instagramNetworks and, for six notification kinds, keeps only
 * the enabled profile ids that belong to those networks. repo.getStateForSets and
 * repo.getStateFromAll then turn those sets into per-kind and summary states. The result is null
 * when there are no Instagram networks.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.InstagramData
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.InstagramListDataWithState
import com.nordetia.android.settings.repository.SettingsRepository

class InboxNetworkNotificationsRepoImplGetInstagramNotificationsLiveDataInlinedSwitchMapClosure(
    private val repo: InboxNetworkNotificationsRepoImpl
) : Function<GlobalData, LiveData<InboxSettingsData?>> {
    /**
     * The feature flag is read once per GlobalData, so a flag change only takes effect when a new
     * GlobalData arrives and a new mapped LiveData is returned.
     */
    override fun apply(globalData: GlobalData): LiveData<InboxSettingsData?> {
        val isInstagramDMsOn = globalData.featureFlags.isInstagramDMsOn
        // Only the settings LiveData is observed. instagramNetworks is read by its value at each
        // settings emission, so a change to the networks alone produces no new result. A null or
        // empty network list makes takeIf yield null, and that null is emitted as the
        // InboxSettingsData.
        return Transformations.map(repo._settingsDataLiveData) { settings ->
            repo.instagramNetworks.value.orEmpty()
                .takeIf { it.isNotEmpty() }
                ?.let { networks ->
                    val allCpIds = networks.asSequence()
                        .map { it.cpId }
                        .filter { it != -1 }
                        .toSet()

                    // allCpIds leaves out -1, so a network with cpId -1 never matches an enabled
                    // set. Each enabled set is narrowed to ids in allCpIds, so profiles outside
                    // the current network list affect no state. Ad comments and DMs are filtered
                    // with predicate objects built from allCpIds; the other four kinds use
                    // allCpIds::contains.
                    val instagramAdComments = settings.enabledCustomerProfiles.instagramAdComments
                        .asSequence()
                        .filter(InboxNetworkNotificationsRepoImplGetInstagramNotificationsLiveDataInlinedSwitchMapLambda1x1x1(allCpIds))
                        .toSet()
                    // Each kind's state comes from comparing all network ids with that kind's
                    // enabled subset, and the same pattern repeats for the other five kinds.
                    val instagramAdCommentsState = repo.getStateForSets(allCpIds, instagramAdComments)

                    val instagramDMs = settings.enabledCustomerProfiles.instagramDirectMessages
                        .asSequence()
                        .filter(InboxNetworkNotificationsRepoImplGetInstagramNotificationsLiveDataInlinedSwitchMapLambda1x1x2(allCpIds))
                        .toSet()
                    val instagramDmsState = repo.getStateForSets(allCpIds, instagramDMs)

                    val instagramComments = settings.enabledCustomerProfiles.instagramComments
                        .asSequence()
                        .filter(allCpIds::contains)
                        .toSet()
                    val instagramCommentsState = repo.getStateForSets(allCpIds, instagramComments)

                    val instagramMentions = settings.enabledCustomerProfiles.instagramMentions
                        .asSequence()
                        .filter(allCpIds::contains)
                        .toSet()
                    val instagramMentionsState = repo.getStateForSets(allCpIds, instagramMentions)

                    val instagramStoryMentions = settings.enabledCustomerProfiles.instagramStoryMentions
                        .asSequence()
                        .filter(allCpIds::contains)
                        .toSet()
                    val instagramStoryMentionsState = repo.getStateForSets(allCpIds, instagramStoryMentions)

                    val instagramMediaTags = settings.enabledCustomerProfiles.instagramMediaTags
                        .asSequence()
                        .filter(allCpIds::contains)
                        .toSet()
                    val instagramMediaTagsState = repo.getStateForSets(allCpIds, instagramMediaTags)

                    // There is one InstagramData per network, in list order. A network with cpId
                    // -1 is included, but all its flags are false because -1 never enters the
                    // sets, so its state is AllOff.
                    val instagramData = networks.map {
                        val adComment = instagramAdComments.contains(it.cpId)
                        val dms = instagramDMs.contains(it.cpId)
                        val comments = instagramComments.contains(it.cpId)
                        val mentions = instagramMentions.contains(it.cpId)
                        val storyMentions = instagramStoryMentions.contains(it.cpId)
                        val mediaTags = instagramMediaTags.contains(it.cpId)
                        // DMs and story mentions only count towards the state when the feature flag is on
                        val state = if (isInstagramDMsOn) {
                            // Example with the flag on: a network with ad comments, comments,
                            // mentions, story mentions and media tags enabled but DMs off gets
                            // SomeOn.
                            if (adComment && dms && comments && mentions && storyMentions && mediaTags) {
                                SettingsRepository.State.AllOn
                            } else if (!adComment && !dms && !comments && !mentions && !storyMentions && !mediaTags) {
                                SettingsRepository.State.AllOff
                            } else {
                                SettingsRepository.State.SomeOn
                            }
                        } else {
                            // Example with the flag off: that same network gets AllOn, since DMs
                            // and story mentions are ignored here. They are still passed into
                            // InstagramData.
                            if (adComment && comments && mentions && mediaTags) {
                                SettingsRepository.State.AllOn
                            } else if (!adComment && !comments && !mentions && !mediaTags) {
                                SettingsRepository.State.AllOff
                            } else {
                                SettingsRepository.State.SomeOn
                            }
                        }
                        InstagramData(
                            it,
                            adComment,
                            dms,
                            comments,
                            mentions,
                            storyMentions,
                            mediaTags,
                            isInstagramDMsOn,
                            state
                        )
                    }
                    // The summary follows the same flag rule, combining six per-kind states when
                    // the flag is on and four when it is off. dmsState and storyMentionsState are
                    // returned in the result either way.
                    val summaryState = if (isInstagramDMsOn) {
                        repo.getStateFromAll(
                            instagramAdCommentsState,
                            instagramDmsState,
                            instagramCommentsState,
                            instagramMentionsState,
                            instagramStoryMentionsState,
                            instagramMediaTagsState
                        )
                    } else {
                        repo.getStateFromAll(
                            instagramAdCommentsState,
                            instagramCommentsState,
                            instagramMentionsState,
                            instagramMediaTagsState
                        )
                    }
                    InstagramListDataWithState(
                        instagramListData = instagramData,
                        adCommentsState = instagramAdCommentsState,
                        dmsState = instagramDmsState,
                        commentsState = instagramCommentsState,
                        mentionsState = instagramMentionsState,
                        storyMentionsState = instagramStoryMentionsState,
                        mediaTagsState = instagramMediaTagsState,
                        summaryState = summaryState
                    )
                }
        }
    }
}
