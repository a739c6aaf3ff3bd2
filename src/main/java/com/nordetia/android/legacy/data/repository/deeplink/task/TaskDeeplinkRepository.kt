/*
 * Declares task deeplink handling: a step that prepares data before initialization, and the
 * deeplink handling itself.
 */
package com.nordetia.android.legacy.data.repository.deeplink.task

import com.nordetia.android.core.navigation.DeeplinkMetaData

interface TaskDeeplinkRepository {
    suspend fun handleDeeplink(metaData: DeeplinkMetaData)
    suspend fun prepareDataBeforeInitialization(metaData: DeeplinkMetaData)
}
