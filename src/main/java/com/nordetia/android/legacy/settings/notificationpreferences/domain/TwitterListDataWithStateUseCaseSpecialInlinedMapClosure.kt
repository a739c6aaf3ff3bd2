/*
 * A cold Flow of card lists. Every collect call starts a fresh collection of
 * thisUnsafeTransformInlined and routes each upstream value through
 * TwitterListDataWithStateUseCaseSpecialInlinedMap1Collector to the caller's collector.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.domain

import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TwitterListDataWithStateUseCaseSpecialInlinedMapClosure(
    private val thisUnsafeTransformInlined: Flow<InboxNetworkNotificationsRepository.InboxSettingsData>,
    private val useCase: TwitterListDataWithStateUseCase,
) : Flow<List<NetworkCardState>> {
    override suspend fun collect(collector: FlowCollector<List<NetworkCardState>>) {
        // The upstream may emit only TwitterListDataWithState values, since the wrapped collector
        // casts each one. Nothing here catches, so upstream exceptions reach the caller.
        thisUnsafeTransformInlined.collect(
            TwitterListDataWithStateUseCaseSpecialInlinedMap1Collector<InboxNetworkNotificationsRepository.InboxSettingsData>(
                collector,
                useCase
            )
        )
    }
}
