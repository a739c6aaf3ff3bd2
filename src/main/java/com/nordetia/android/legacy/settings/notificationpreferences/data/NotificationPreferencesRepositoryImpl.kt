/*
 * Builds the notification settings screen's state as Kotlin flows and applies the news-and-updates
 * push toggle. Most flows read the settings and global-data LiveData, converted with asFlow, or
 * the inbox network repository, and pass them through small wrapper functions that hand them to
 * separate closure classes. Per-topic State flows are merged into one overall State, and the inbox
 * monitoring and per-network states are merged into lists. Properties initialize in declaration
 * order, so any flow built from another property has to stay below it. The only write path is
 * toggleNewsAndUpdated, which updates an in-memory StateFlow and then registers or unregisters the
 * user with Intercom from a GlobalScope coroutine.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import android.content.SharedPreferences
import androidx.lifecycle.asFlow
import com.nordetia.android.core.domain.GetIsHostingRegionEUUseCase
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.intercom.usecase.IntercomUseCase
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepository.State
import com.nordetia.android.legacy.settings.repository.model.NotificationSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * A singleton, so every injection point shares these flows and the one in-memory news-and-updates
 * value.
 */
@Singleton
class NotificationPreferencesRepositoryImpl @Inject constructor(
    internal val settingsRepository: SettingsRepository,
    private val intercomUseCase: IntercomUseCase,
    private val getIsHostingRegionEUUseCase: GetIsHostingRegionEUUseCase,
    override val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository,
    prefs: SharedPreferences,
    publishingActivitiesNotificationsRepository: PublishingActivitiesNotificationsRepository,
    globalDataRepository: GlobalDataRepository,
) : NotificationPreferencesRepository {

    private val globalDataFlow: Flow<GlobalData> = globalDataRepository.globalDataFlow

    /**
     * asFlow adds a fresh LiveData observer each time the flow is collected, so each collector of
     * a derived flow observes settingsDataLiveData on its own.
     */
    private val settingsFlow: Flow<NotificationSettings> = settingsRepository
        .settingsDataLiveData
        .asFlow()

    /**
     * These three flows feed inboxMonitoringEnabledFlow only; inboxMonitoringStateFlow below
     * builds its own asFlow flows from the same LiveData.
     */
    private val keywordsStateFlow: Flow<State> = inboxNetworkNotificationsRepository.brandKeywordsNotificationsState.asFlow()
    private val spikeAlertsStateFlow: Flow<State> = inboxNetworkNotificationsRepository.spikeAlertNotificationsState.asFlow()
    private val inboxRulesStateFlow: Flow<State> = inboxNetworkNotificationsRepository.inboxRulesNotificationsState.asFlow()

    override val inboxMonitoringEnabledFlow: Flow<Boolean> =
        combineInboxMonitoringEnabled(keywordsStateFlow, spikeAlertsStateFlow, inboxRulesStateFlow)

    private val intercomUserIdFlow: Flow<String?> = intercomUseCase.intercomUserIdFlow

    /**
     * The stored key is negated, so an absent key reads false and the channel starts true
     * (enabled). In this class the preference is read once, at construction, and
     * toggleNewsAndUpdated changes only this in-memory value.
     */
    private val sproutNewAndUpdatesChannel: MutableStateFlow<Boolean> =
        MutableStateFlow(!prefs.getBoolean("key_pref_intercom_push_notifications_off", false))

    /**
     * combine waits until both intercomUserIdFlow and the channel have emitted at least once, so
     * nothing comes out until intercomUserIdFlow emits, even a null.
     */
    override val sproutNewAndUpdatesEnabledFlow: Flow<Boolean> =
        combineSproutNewAndUpdatesEnabled(intercomUserIdFlow, sproutNewAndUpdatesChannel)

    /**
     * A cold flow: each collection calls the use case again and emits a single value, true when
     * the hosting region is not the EU, then completes.
     */
    override val sproutNewsAndUpdatesVisibilityFlow: Flow<Boolean> = flow { emit(!getIsHostingRegionEUUseCase()) }

    private val sproutNewsAndUpdatesStateFlow: Flow<State> =
        mapSproutNewsAndUpdatesState(sproutNewAndUpdatesEnabledFlow)

    override val publishingScheduledPostSuccessEnabledFlow: Flow<Boolean> =
        mapNotNullPublishingScheduledPostSuccess(settingsFlow)

    override val publishingQueuedPostSuccessEnabledFlow: Flow<Boolean> =
        mapNotNullPublishingQueuedPostSuccess(settingsFlow)

    override val publishingSentPostSuccessEnabledFlow: Flow<Boolean> =
        mapNotNullPublishingSentPostSuccess(settingsFlow)

    /**
     * filterNotNull inside mapPublishingPostFailedEnabled is what lets this flow be typed Boolean,
     * not Boolean?.
     */
    override val publishingPostFailedEnabledFlow: Flow<Boolean> = mapPublishingPostFailedEnabled(settingsFlow)
    private val publishingPostFailedStateFlow: Flow<State> = mapPublishingPostFailedState(publishingPostFailedEnabledFlow)

    override val publishingPostSuccessStateFlow: Flow<State> =
        mapPublishingPostSuccessState(settingsFlow)

    /**
     * Emits again whenever either the settings or the global data changes, once both have a first
     * value.
     */
    override val inboxReplyApprovalsFlow: Flow<Boolean> =
        combineInboxReplyApprovals(settingsFlow, globalDataFlow)

    override val conversationCommentFlow: Flow<Boolean> = mapConversationComment(settingsFlow)
    override val conversationMentionFlow: Flow<Boolean> = mapConversationMention(settingsFlow)
    private val conversationCommentState: Flow<State> = mapConversationCommentState(conversationCommentFlow)
    private val conversationMentionState: Flow<State> = mapConversationMentionState(conversationMentionFlow)

    override val instagramPublishingEnabledFlow: Flow<Boolean> =
        combineInstagramPublishingEnabled(settingsFlow, globalDataFlow)

    private val instagramPublishingStateFlow: Flow<State> = mapInstagramPublishingState(instagramPublishingEnabledFlow)

    private val inboxNetworkNotificationsStateFlow: Flow<State> = inboxNetworkNotificationsRepository
        .allNotificationsState
        .asFlow()

    /**
     * Called once while the repository is being built, so every collector shares the flow returned
     * at construction.
     */
    override val publishingActivitiesStateFlow: Flow<State> =
        publishingActivitiesNotificationsRepository.getAllNotificationsStateFlow()

    /**
     * Eight per-topic State flows feed the overall State. The closure also receives this
     * repository, and any null it produces is dropped by filterNotNull.
     */
    override val allNotificationsStateFlow: Flow<State> = combineAllNotificationsState(
        inboxNetwork = inboxNetworkNotificationsStateFlow,
        conversationComment = conversationCommentState,
        conversationMention = conversationMentionState,
        instagramPublishing = instagramPublishingStateFlow,
        publishingActivities = publishingActivitiesStateFlow,
        sproutNewsAndUpdates = sproutNewsAndUpdatesStateFlow,
        publishingPostSuccess = publishingPostSuccessStateFlow,
        publishingPostFailed = publishingPostFailedStateFlow,
    )

    /**
     * List order follows the arguments: brand keywords, spike alerts, inbox rules.
     */
    override val inboxMonitoringStateFlow: Flow<List<State>> =
        combineInboxMonitoringState(
            brandKeywordsNotificationsState =
                inboxNetworkNotificationsRepository.brandKeywordsNotificationsState.asFlow(),
            spikeAlertNotificationsState =
                inboxNetworkNotificationsRepository.spikeAlertNotificationsState.asFlow(),
            inboxRulesNotificationsState =
                inboxNetworkNotificationsRepository.inboxRulesNotificationsState.asFlow(),
        )

    /**
     * The twitterNotificationsState argument is fed from xNotifications. The list order is the
     * argument order given here.
     */
    override val networkActivityStateFlow: Flow<List<State>> =
        combineNetworkActivityState(
            facebookNotificationsState =
                inboxNetworkNotificationsRepository.facebookNotifications.asFlow(),
            instagramNotificationsState =
                inboxNetworkNotificationsRepository.instagramNotifications.asFlow(),
            linkedInNotificationsState =
                inboxNetworkNotificationsRepository.linkedInNotifications.asFlow(),
            twitterNotificationsState =
                inboxNetworkNotificationsRepository.xNotifications.asFlow(),
            gmbNotificationsState =
                inboxNetworkNotificationsRepository.gmbNotifications.asFlow(),
            tripadvisorNotificationsState =
                inboxNetworkNotificationsRepository.tripadvisorNotifications.asFlow(),
            youtubeNotificationsState =
                inboxNetworkNotificationsRepository.youtubeNotifications.asFlow(),
            tiktokNotificationsState =
                inboxNetworkNotificationsRepository.tiktokNotifications.asFlow(),
        )

    override val conversationCommentsEnabledFlow: Flow<Boolean> =
        mapNotNullConversationCommentsEnabled(settingsFlow)

    override val conversationMentionsEnabledFlow: Flow<Boolean> =
        mapNotNullConversationMentionsEnabled(settingsFlow)

    /**
     * Emitting first means sproutNewAndUpdatesEnabledFlow reflects the toggle even when the early
     * return below skips the Intercom call. A MutableStateFlow always accepts tryEmit, and an
     * equal value causes no new emission.
     */
    override fun toggleNewsAndUpdated(enabled: Boolean) {
        sproutNewAndUpdatesChannel.tryEmit(enabled)

        // Read synchronously before the launch, so the coroutine works on a snapshot from the
        // moment of the call. With no global data loaded yet, neither registration nor
        // unregistration happens.
        val globalData = settingsRepository.globalDataLiveData.value ?: return

        // GlobalScope is not tied to any lifecycle, so the Intercom call still runs after the
        // caller is gone, and the method returns before it completes.
        GlobalScope.launch {
            val isEuDataCenter = getIsHostingRegionEUUseCase()

            // Registration needs both enabled and a non-EU region. For example, enabled true in
            // the EU region takes the else branch and unregisters, as does any call with enabled
            // false.
            if (enabled && !isEuDataCenter) {
                // Personal groups register without a customer id. Other groups also pass
                // currentCustomerId.
                if (globalData.currentGroup.is_personal) {
                    intercomUseCase
                        .registerUserForPersonalMode(
                            accessToken = globalData.accessToken,
                            userId = globalData.userId,
                        )
                } else {
                    intercomUseCase
                        .registerUser(
                            accessToken = globalData.accessToken,
                            userId = globalData.userId,
                            customerId = globalData.currentCustomerId,
                        )
                }
            } else {
                intercomUseCase.unregisterUser()
            }
        }
    }

    /**
     * The closure instance is passed directly as combine's three-argument transform.
     */
    private fun combineInboxMonitoringEnabled(keywords: Flow<State>, spikeAlerts: Flow<State>, inboxRules: Flow<State>): Flow<Boolean> =
        combine(keywords, spikeAlerts, inboxRules, NotificationPreferencesRepositoryImplInboxMonitoringEnabledFlowClosure())

    /**
     * A new SproutNewAndUpdatesEnabledFlowLambda is built for every combined emission and invoked
     * with the id and the enabled flag.
     */
    private fun combineSproutNewAndUpdatesEnabled(intercomUserId: Flow<String?>, pushEnabled: Flow<Boolean>): Flow<Boolean> =
        combine(intercomUserId, pushEnabled) { email, enabled -> SproutNewAndUpdatesEnabledFlowLambda()(email, enabled) }

    private fun mapSproutNewsAndUpdatesState(enabled: Flow<Boolean>): Flow<State> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure(enabled)

    private fun mapNotNullPublishingScheduledPostSuccess(settings: Flow<NotificationSettings>): Flow<Boolean> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapNotNullClosure(settings)

    private fun mapNotNullPublishingQueuedPostSuccess(settings: Flow<NotificationSettings>): Flow<Boolean> =
        PostQueuedSuccessFlow(settings)

    private fun mapNotNullPublishingSentPostSuccess(settings: Flow<NotificationSettings>): Flow<Boolean> =
        PostSentSuccessFlow(settings)

    /**
     * Nulls from the closure are dropped here, so settings that give no value produce no emission
     * rather than a false.
     */
    private fun mapPublishingPostFailedEnabled(settings: Flow<NotificationSettings>): Flow<Boolean> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure2(settings).filterNotNull()

    private fun mapPublishingPostFailedState(enabled: Flow<Boolean>): Flow<State> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure3(enabled).filterNotNull()

    private fun mapPublishingPostSuccessState(settings: Flow<NotificationSettings>): Flow<State> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure4(settings).filterNotNull()

    /**
     * A closure result of null for some settings and global data pair is dropped rather than
     * emitted.
     */
    private fun combineInboxReplyApprovals(settings: Flow<NotificationSettings>, globalData: Flow<GlobalData>): Flow<Boolean> =
        combine(settings, globalData, NotificationPreferencesRepositoryImplInboxReplyApprovalsFlowClosure()).filterNotNull()

    private fun mapConversationComment(settings: Flow<NotificationSettings>): Flow<Boolean> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure5(settings).filterNotNull()

    private fun mapConversationMention(settings: Flow<NotificationSettings>): Flow<Boolean> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure6(settings).filterNotNull()

    private fun mapNotNullConversationCommentsEnabled(settings: Flow<NotificationSettings>): Flow<Boolean> =
        ConversationCommentsFlow(settings)

    private fun mapNotNullConversationMentionsEnabled(settings: Flow<NotificationSettings>): Flow<Boolean> =
        ConversationMentionsFlow(settings)

    private fun mapConversationCommentState(enabled: Flow<Boolean>): Flow<State> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure7(enabled).filterNotNull()

    private fun mapConversationMentionState(enabled: Flow<Boolean>): Flow<State> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure8(enabled).filterNotNull()

    /**
     * Same shape as combineInboxReplyApprovals: combine the settings with the global data, then
     * drop null results.
     */
    private fun combineInstagramPublishingEnabled(settings: Flow<NotificationSettings>, globalData: Flow<GlobalData>): Flow<Boolean> =
        combine(settings, globalData, NotificationPreferencesRepositoryImplInstagramPublishingEnabledFlowClosure()).filterNotNull()

    private fun mapInstagramPublishingState(enabled: Flow<Boolean>): Flow<State> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure9(enabled).filterNotNull()

    /**
     * The eight flows go to the closure as an array, in the order of the parameters, so that order
     * has to stay in step with the closure.
     */
    private fun combineAllNotificationsState(
        inboxNetwork: Flow<State>,
        conversationComment: Flow<State>,
        conversationMention: Flow<State>,
        instagramPublishing: Flow<State>,
        publishingActivities: Flow<State>,
        sproutNewsAndUpdates: Flow<State>,
        publishingPostSuccess: Flow<State>,
        publishingPostFailed: Flow<State>,
    ): Flow<State> = NotificationPreferencesRepositoryImplSpecialInlinedCombineClosure(
        arrayOf(
            inboxNetwork, conversationComment, conversationMention, instagramPublishing,
            publishingActivities, sproutNewsAndUpdates, publishingPostSuccess, publishingPostFailed,
        ),
        this,
    ).filterNotNull()

    /**
     * The cast is unchecked because of type erasure. If the closure's list elements are not State,
     * the error only shows where an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun combineInboxMonitoringState(
        brandKeywordsNotificationsState: Flow<State>,
        spikeAlertNotificationsState: Flow<State>,
        inboxRulesNotificationsState: Flow<State>,
    ): Flow<List<State>> = combine(
        brandKeywordsNotificationsState,
        spikeAlertNotificationsState,
        inboxRulesNotificationsState,
        NotificationPreferencesRepositoryImplInboxMonitoringStateFlowClosure(),
    ) as Flow<List<State>>

    /**
     * A list is passed on once every network has its data; a network that the group lacks stays a
     * null entry, so each of the eight states keeps its position (the same for the three inbox
     * monitoring states above), as the view model reads them by index.
     */
    @Suppress("UNCHECKED_CAST")
    private fun combineNetworkActivityState(
        facebookNotificationsState: Flow<InboxNetworkNotificationsRepository.InboxSettingsData?>,
        instagramNotificationsState: Flow<InboxNetworkNotificationsRepository.InboxSettingsData?>,
        linkedInNotificationsState: Flow<InboxNetworkNotificationsRepository.InboxSettingsData?>,
        twitterNotificationsState: Flow<InboxNetworkNotificationsRepository.InboxSettingsData?>,
        gmbNotificationsState: Flow<InboxNetworkNotificationsRepository.InboxSettingsData?>,
        tripadvisorNotificationsState: Flow<InboxNetworkNotificationsRepository.InboxSettingsData?>,
        youtubeNotificationsState: Flow<InboxNetworkNotificationsRepository.InboxSettingsData?>,
        tiktokNotificationsState: Flow<InboxNetworkNotificationsRepository.InboxSettingsData?>,
    ): Flow<List<State>> = NotificationPreferencesRepositoryImplSpecialInlinedCombineClosure2(
        arrayOf(
            facebookNotificationsState, instagramNotificationsState, linkedInNotificationsState,
            twitterNotificationsState, gmbNotificationsState, tripadvisorNotificationsState,
            youtubeNotificationsState, tiktokNotificationsState,
        )
    ) as Flow<List<State>>
}
