/*
 * Sums up three publishing flags of each NotificationSettings value into one state and passes it
 * downstream, emitting null when the settings or their publishing settings are null.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.settings.repository.model.NotificationSettings

import kotlinx.coroutines.flow.FlowCollector

class PostStatusStateCollector (
    private val collector: FlowCollector<SettingsRepository.State?>
) : FlowCollector<NotificationSettings?> {
    override suspend fun emit(value: NotificationSettings?) {
        val state = value?.publishingSettings?.let {
            // For example, scheduled true, queued true and sent false match neither all-true nor
            // all-false, so SomeOn results, while all three true gives AllOn.
            when {
                (it.receivePostScheduledSuccess && it.receivePostQueuedSuccess && it.receivePostSentSuccess) ->
                    SettingsRepository.State.AllOn

                (!it.receivePostScheduledSuccess && !it.receivePostQueuedSuccess && !it.receivePostSentSuccess) ->
                    SettingsRepository.State.AllOff

                else -> SettingsRepository.State.SomeOn
            }
        }
        collector.emit(state)
    }
}
