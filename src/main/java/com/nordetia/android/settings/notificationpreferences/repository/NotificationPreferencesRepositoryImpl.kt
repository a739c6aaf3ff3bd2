/*
 * Gathers notification preference state from settings, global data, Intercom and the inbox, task
 * and publishing-activity repositories into flows of booleans and SettingsRepository.State values.
 * LiveData sources are turned into flows with asFlow, and the derived flows are built with map,
 * combine and filterNotNull, so no work runs until something collects them. The news-and-updates
 * switch lives in a conflated broadcast channel seeded from SharedPreferences, and
 * toggleNewsAndUpdated pushes new values into it. allNotificationsStateFlow merges seven per-area
 * states into one through settingsRepository.getStateFromAll.
 */
package com.nordetia.android.settings.notificationpreferences.repository

import android.content.SharedPreferences
import androidx.lifecycle.asFlow
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.intercom.usecase.IntercomUseCase
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository
import com.nordetia.android.settings.notificationpreferences.publishing.activities.repository.PublishingActivitiesNotificationsRepository
import com.nordetia.android.settings.notificationpreferences.tasks.repository.TaskNotificationsRepository
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.settings.repository.model.NotificationSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * As a singleton, one instance and its channel are shared by every injector, so a toggle reaches
 * every collector of these flows.
 */
@Singleton
class NotificationPreferencesRepositoryImpl @Inject constructor(
    internal val settingsRepository: SettingsRepository,
    internal val intercomUseCase: IntercomUseCase,
    override val inboxNetworkNotificationsRepository: InboxNetworkNotificationsRepository,
    override val taskNotificationsRepository: TaskNotificationsRepository,
    prefs: SharedPreferences,
    publishingActivitiesNotificationsRepository: PublishingActivitiesNotificationsRepository,
    globalDataRepository: GlobalDataRepository
) : NotificationPreferencesRepository {
    private val globalDataFlow: Flow<GlobalData> = globalDataRepository.globalDataFlow

    /**
     * Each collector of this flow observes the settings LiveData for as long as it collects, and
     * receives the value the LiveData currently holds.
     */
    private val settingsFlow: Flow<NotificationSettings> = settingsRepository.settingsDataLiveData.asFlow()

    private val keywordsStateFlow =
        inboxNetworkNotificationsRepository.brandKeywordsNotificationsState.asFlow()
    private val spikeAlertsStateFlow =
        inboxNetworkNotificationsRepository.spikeAlertNotificationsState.asFlow()
    private val inboxRulesStateFlow =
        inboxNetworkNotificationsRepository.inboxRulesNotificationsState.asFlow()

    /**
     * combine emits nothing until each of the three state flows has emitted once, then emits again
     * whenever any of them changes; the merging itself is done by the passed closure object.
     */
    override val inboxMonitoringEnabledFlow: Flow<Boolean> =
        combine(
            keywordsStateFlow,
            spikeAlertsStateFlow,
            inboxRulesStateFlow,
            NotificationPreferencesRepositoryImplInboxMonitoringEnabledFlowClosure()
        )

    /**
     * The flow below cannot emit until this yields a first id, however often the channel is
     * toggled.
     */
    private val intercomUserIdFlow: Flow<String> = intercomUseCase.intercomUserIdFlow

    // The stored preference is an opt-out flag, so the initial value is inverted.
    private val sproutNewAndUpdatesChannel: BroadcastChannel<Boolean> =
        ConflatedBroadcastChannel(!prefs.getBoolean("key_pref_intercom_push_notifications_off", false))

    /**
     * combine uses the latest value of each source, so after the first pair a toggle on the
     * channel emits again without waiting for a new id from intercomUserIdFlow.
     */
    override val sproutNewAndUpdatesEnabledFlow: Flow<Boolean> =
        intercomUserIdFlow.combine(
            sproutNewAndUpdatesChannel.asFlow(),
            NotificationPreferencesRepositoryImplSproutNewAndUpdatesEnabledFlowClosure()
        )

    /**
     * Since this depends on the Intercom id, allNotificationsStateFlow also stays silent until an
     * id has arrived, because its combine needs every source.
     */
    private val sproutNewsAndUpdatesStateFlow: Flow<SettingsRepository.State> =
        sproutNewAndUpdatesEnabledFlow.map { enabled ->
            if (enabled) SettingsRepository.State.AllOn else SettingsRepository.State.AllOff
        }


    /**
     * These four flows each re-run their own mapping object every time settingsFlow emits.
     */
    override val publishingScheduledPostSuccessEnabledFlow: Flow<Boolean> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure2(settingsFlow)

    override val publishingQueuedPostSuccessEnabledFlow: Flow<Boolean> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure3(settingsFlow)

    override val publishingSentPostSuccessEnabledFlow: Flow<Boolean> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure4(settingsFlow)

    override val publishingPostFailedEnabledFlow: Flow<Boolean> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure5(settingsFlow)

    /**
     * Built on the post-failed boolean flow, not on settingsFlow directly, so it follows that
     * flow's values.
     */
    private val publishingPostFailedStateFlow: Flow<SettingsRepository.State> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure6(publishingPostFailedEnabledFlow)

    override val publishingPostSuccessStateFlow: Flow<SettingsRepository.State> =
        NotificationPreferencesRepositoryImplSpecialInlinedMapClosure7(settingsFlow)

    /**
     * The combining closure can yield null, and filterNotNull drops those results, so for such
     * combinations collectors receive nothing rather than a default.
     */
    override val inboxReplyApprovalsFlow: Flow<Boolean> = settingsFlow
        .combine(globalDataFlow, NotificationPreferencesRepositoryImplInboxReplyApprovalsFlowClosure())
        .filterNotNull()

    /**
     * These are declared without initializers and assigned in init, which runs after the property
     * initializers above, so settingsFlow and globalDataFlow already hold values there.
     */
    override val instagramPublishingEnabledFlow: Flow<Boolean>
    private val instagramPublishingStateFlow: Flow<SettingsRepository.State>
    private val inboxNetworkNotificationsStateFlow: Flow<SettingsRepository.State>
    private val taskNotificationsStateFlow: Flow<SettingsRepository.State>
    override val publishingActivitiesStateFlow: Flow<SettingsRepository.State>
    override val allNotificationsStateFlow: Flow<SettingsRepository.State>

    init {
        instagramPublishingEnabledFlow = settingsFlow
            .combine(globalDataFlow, NotificationPreferencesRepositoryImplInstagramPublishingEnabledFlowClosure())
            .filterNotNull()

        // Must come after instagramPublishingEnabledFlow is assigned, because it reads that
        // property.
        instagramPublishingStateFlow =
            NotificationPreferencesRepositoryImplSpecialInlinedMapClosure8(instagramPublishingEnabledFlow)

        inboxNetworkNotificationsStateFlow =
            inboxNetworkNotificationsRepository.allNotificationsState.asFlow()

        taskNotificationsStateFlow =
            taskNotificationsRepository.taskNotificationsState.asFlow()

        publishingActivitiesStateFlow =
            publishingActivitiesNotificationsRepository.allNotificationsStateFlow

        // The lambda receives the seven latest values in the order listed here.
        allNotificationsStateFlow = combine(
            inboxNetworkNotificationsStateFlow,
            taskNotificationsStateFlow,
            instagramPublishingStateFlow,
            publishingActivitiesStateFlow,
            sproutNewsAndUpdatesStateFlow,
            publishingPostSuccessStateFlow,
            publishingPostFailedStateFlow
        ) {
            // Missing states are left out of the aggregate.
            val states = ArrayList<SettingsRepository.State>().apply {
                // Indices map as 0 inbox network, 1 tasks, 2 Instagram publishing, 3 publishing
                // activities, 4 news and updates, 5 post success, 6 post failed. If only index 2
                // were null, six states would reach getStateFromAll.
                it[0]?.let { state -> add(state) }
                it[1]?.let { state -> add(state) }
                it[2]?.let { state -> add(state) }
                it[3]?.let { state -> add(state) }
                it[4]?.let { state -> add(state) }
                it[5]?.let { state -> add(state) }
                it[6]?.let { state -> add(state) }
            }
            // The list is spread into the vararg parameter, so the call receives exactly as many
            // states as were non-null.
            settingsRepository.getStateFromAll(*states.toTypedArray())
        }
    }


    /**
     * The channel is updated first, so sproutNewAndUpdatesEnabledFlow re-emits even when global
     * data is missing.
     */
    override fun toggleNewsAndUpdated(enabled: Boolean) {
        // A conflated channel keeps only the latest value, so this replaces any earlier one rather
        // than queuing it.
        sproutNewAndUpdatesChannel.offer(enabled)
        settingsRepository.globalDataLiveData.let {
            // When the LiveData holds no value yet, nothing is launched and only the local channel
            // changes. The launched coroutine runs in GlobalScope, so no lifecycle cancels it.
            it.value?.let { globalData ->
                GlobalScope.launch(
                    block = NotificationPreferencesRepositoryImplToggleNewsAndUpdatedInlinedLetLambda1(
                        globalData,
                        this,
                        enabled
                    )
                )
            }
        }
    }
}
