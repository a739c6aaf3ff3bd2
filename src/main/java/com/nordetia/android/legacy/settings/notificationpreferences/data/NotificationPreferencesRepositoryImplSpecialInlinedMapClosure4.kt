/*
 * Turns a flow of nullable NotificationSettings into a summary state of the three post-success
 * publishing flags, which PostStatusStateCollector works out for each value.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.settings.repository.model.NotificationSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplSpecialInlinedMapClosure4 (
    private val flow: Flow<NotificationSettings?>
) : Flow<SettingsRepository.State?> {
    override suspend fun collect(collector: FlowCollector<SettingsRepository.State?>) {
        // Each source value gives one emission, which is null when the settings value is null.
        flow.collect(PostStatusStateCollector(collector))
    }
}
