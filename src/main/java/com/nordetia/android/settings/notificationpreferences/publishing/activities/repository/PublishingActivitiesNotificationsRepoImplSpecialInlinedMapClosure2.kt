/*
 * Wraps a Boolean? flow as a cold flow of settings state. Each call to collect subscribes to the
 * upstream anew and emits one mapped value per upstream value, so order, completion and
 * cancellation follow the upstream.
 */
package com.nordetia.android.settings.notificationpreferences.publishing.activities.repository

import com.nordetia.android.settings.repository.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a nullable toggle value to the matching all-on / all-off state, passing null through.
 */
class PublishingActivitiesNotificationsRepoImplSpecialInlinedMapClosure2(private val upstream: Flow<Boolean?>) :
    Flow<SettingsRepository.State?> {

    override suspend fun collect(collector: FlowCollector<SettingsRepository.State?>) =
        upstream.collect { value ->
            val state = if (value == null) {
                null
            } else if (value) {
                SettingsRepository.State.AllOn
            } else {
                SettingsRepository.State.AllOff
            }
            // Null is emitted as well, so upstream values true, null, false become AllOn, null,
            // AllOff.
            collector.emit(state)
        }

}
