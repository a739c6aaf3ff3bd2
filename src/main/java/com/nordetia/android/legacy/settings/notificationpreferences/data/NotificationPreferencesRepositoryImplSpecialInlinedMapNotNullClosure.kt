/*
 * Extracts the post-scheduled-success flag from each settings value and emits it only when
 * present, so the output flow never carries null.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import com.nordetia.android.legacy.settings.repository.model.NotificationSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationPreferencesRepositoryImplSpecialInlinedMapNotNullClosure (
    private val flow: Flow<NotificationSettings?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect { settings: NotificationSettings? ->
            settings?.let {
                // Either publishingSettings or the flag itself being null ends as null here.
                val boolean = settings.publishingSettings?.receivePostScheduledSuccess
                // A null result at any level drops the element, so the output may have fewer items
                // than the input.
                if (boolean != null) {
                    collector.emit(boolean)
                }
            }
        }
    }
}
