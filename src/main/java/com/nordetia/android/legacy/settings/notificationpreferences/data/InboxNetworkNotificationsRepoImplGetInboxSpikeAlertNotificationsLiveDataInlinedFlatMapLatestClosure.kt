/*
 * Streams inbox spike-alert settings for the current customer and group as `InboxViewsData?`
 * values pushed into a caller-supplied collector. Saved views come from the saved-view repository,
 * and each new list restarts a subscription to the settings LiveData, converted to a flow. Each
 * settings value is combined with the latest inbox views into per-view enabled flags plus an
 * overall state. `transformLatest` cancels the previous settings subscription whenever the saved
 * views change, so a settings value is never paired with an outdated view list.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import androidx.lifecycle.asFlow
import com.nordetia.android.core.extension.symmetricDifference
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.enums.engagement.SavedViewType
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class InboxNetworkNotificationsRepoImplGetInboxSpikeAlertNotificationsLiveDataInlinedFlatMapLatestClosure (private val repo: InboxNetworkNotificationsRepoImpl) :
    suspend (FlowCollector<InboxViewsData?>, GlobalData) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<InboxViewsData?>,
        data: GlobalData
    ) {
        // Everything from the inner chain is forwarded to the collector, including null, which is
        // emitted when spike-alert permission is missing or there are no inbox views, because
        // `takeIf` yields null and `?.let` is then skipped.
        collector.emitAll (
            repo.savedViewRepository.getSavedViewsFlow(data.currentCustomerId, data.currentGroupId)
                .transformLatest { savedViews ->
                    emitAll(
                        repo.settingsRepository.settingsDataLiveData.asFlow().map { settings ->
                            // Inbox views are only reported when the user may use spike alerts
                            savedViews.filter { it.type == SavedViewType.Inbox }.toSet()
                                .takeIf { data.permissionHelper.hasSpikeAlertsPermissions() && it.isNotEmpty() }
                                ?.let { inboxViews ->
                                    val inboxViewIds =
                                        inboxViews.asSequence().map { it.id }.toSet()

                                    // The branches are checked in order, so an empty enabled set
                                    // gives AllOff before any comparison with the view ids. AllOn
                                    // is chosen only when `symmetricDifference` of the ids and the
                                    // enabled set is empty, and anything else falls to SomeOn.
                                    val state = when {
                                        settings.enabledInboxViewsAlert.isEmpty() -> SettingsRepository.State.AllOff
                                        inboxViewIds.symmetricDifference(
                                            settings.enabledInboxViewsAlert
                                        ).isEmpty() -> SettingsRepository.State.AllOn
                                        else -> SettingsRepository.State.SomeOn
                                    }

                                    // Each view is flagged by whether its id is in the enabled
                                    // set; for example, with views 1 and 2 and an enabled set of
                                    // {2}, view 1 is off and view 2 is on.
                                    InboxViewsData(inboxViews.map {
                                        InboxViewsData.InboxViewData(
                                            inboxView = it,
                                            isEnabled = settings.enabledInboxViewsAlert.contains(
                                                it.id
                                            )
                                        )
                                    }, state)
                                }
                        }
                    )
                }
        )
    }
}
