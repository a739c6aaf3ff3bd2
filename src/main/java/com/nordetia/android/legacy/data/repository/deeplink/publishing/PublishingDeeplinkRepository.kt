package com.nordetia.android.legacy.data.repository.deeplink.publishing

import com.nordetia.android.core.navigation.DeeplinkMetaData

/**
 * Prepares data for publishing deeplinks and handles them.
 */
interface PublishingDeeplinkRepository {
    /**
     * Prepares data before initialization
     */
    suspend fun prepareDataBeforeInitialization(metaData: DeeplinkMetaData)

    /**
     * Handles the publishing deeplink
     */
    suspend fun handleDeeplink(metaData: DeeplinkMetaData)
}
