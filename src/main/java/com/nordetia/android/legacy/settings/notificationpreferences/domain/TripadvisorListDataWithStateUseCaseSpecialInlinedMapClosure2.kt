package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository.InboxSettingsData
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms the [InboxSettingsData.TripadvisorListDataWithState]
 * emitted by [flow] into a [ManageAllState] to be displayed in the UI.
 *
 * @see ManageAllState
 */
class TripadvisorListDataWithStateUseCaseSpecialInlinedMapClosure2(
    private val flow: Flow<InboxSettingsData?>,
    private val useCase: TripadvisorListDataWithStateUseCase
) : Flow<ManageAllState> {
    /**
     * Each collect subscribes to the upstream flow anew and emits one ManageAllState per value. A
     * null or unexpected subtype makes the collection fail.
     */
    override suspend fun collect(collector: FlowCollector<ManageAllState>) {
        flow.collect(MappedManageAllCollector(collector, useCase))
    }
}
