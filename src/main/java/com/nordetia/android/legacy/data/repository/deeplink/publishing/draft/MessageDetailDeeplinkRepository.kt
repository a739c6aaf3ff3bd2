/*
 * Declares two-phase handling of a message-detail deeplink: preparation before initialization,
 * then the handling itself.
 */
package com.nordetia.android.legacy.data.repository.deeplink.publishing.draft

import com.nordetia.android.core.navigation.DeeplinkMetaData

interface MessageDetailDeeplinkRepository {

    suspend fun prepareDataBeforeInitialization(metaData: DeeplinkMetaData)

    suspend fun handleDeeplink(metaData: DeeplinkMetaData)

}
